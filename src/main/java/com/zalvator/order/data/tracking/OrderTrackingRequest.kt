/*
 * Parcelable wrapper that carries the id of the order to be tracked.
 */
package com.zalvator.order.data.tracking

import android.os.Parcel
import android.os.Parcelable

data class OrderTrackingRequest(val orderId: String) : Parcelable {
    /**
     * The non-null assertion throws if the parcel holds a null string, so a request with a null id
     * cannot be rebuilt.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderTrackingRequest> {
        override fun createFromParcel(parcel: Parcel): OrderTrackingRequest {
            return OrderTrackingRequest(parcel)
        }

        override fun newArray(size: Int): Array<OrderTrackingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
