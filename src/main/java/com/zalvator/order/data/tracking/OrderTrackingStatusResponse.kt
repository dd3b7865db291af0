/*
 * Parcelable status entry holding an order state, a timestamp and an optional extra. The parcel
 * constructor and writeToParcel must keep one field order. An int flag comes before the extra so
 * that a null extra can be detected on read.
 */
package com.zalvator.order.data.tracking

import android.os.Parcel
import android.os.Parcelable

import com.zalvator.model.model.order.OrderState

data class OrderTrackingStatusResponse(
    val state: OrderState? = null,
    val timestamp: String? = null,
    val extra: OrderTrackingExtraResponse? = null
) : Parcelable {
    /**
     * Reads state through readValue, then the timestamp, then the flag. A flag of 0 gives null;
     * otherwise the extra's fields follow inline.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(OrderTrackingStatusResponse::class.java.classLoader) as OrderState?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else OrderTrackingExtraResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(state)
        parcel.writeString(timestamp)
        // Presence flag for the optional extra
        parcel.writeInt(extra?.let { 1 } ?: 0)
        // The extra is written inline rather than through writeParcelable, which is why the
        // constructor calls CREATOR directly.
        extra?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderTrackingStatusResponse> {
        override fun createFromParcel(parcel: Parcel): OrderTrackingStatusResponse {
            return OrderTrackingStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderTrackingStatusResponse?> {
            return arrayOfNulls(size)
        }
    }


}
