/*
 * Parcelable holder for an optional tracking header and description, either of which may be null.
 * The parcel constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.zalvator.order.data.tracking

import android.os.Parcel
import android.os.Parcelable

data class OrderTrackingExtraResponse(val header: String ? = null, val description: String? = null) : Parcelable {
    /**
     * Reads header first and description second, matching writeToParcel, since a parcel carries no
     * field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderTrackingExtraResponse> {
        override fun createFromParcel(parcel: Parcel): OrderTrackingExtraResponse {
            return OrderTrackingExtraResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderTrackingExtraResponse?> {
            return arrayOfNulls(size)
        }
    }


}
