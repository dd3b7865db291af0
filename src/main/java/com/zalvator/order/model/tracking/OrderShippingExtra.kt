/*
 * Packs a shipping step's header and description into a Parcel and rebuilds it through CREATOR,
 * and OrderShippingDetail writes it inline after its own presence flag.
 */
package com.zalvator.order.model.tracking

import android.os.Parcel
import android.os.Parcelable

data class OrderShippingExtra(val header: String? = null,
                              val description: String? = null) : Parcelable {

    /**
     * Reads header, then description, matching writeToParcel's order, and either may come back
     * null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<OrderShippingExtra> {
        override fun createFromParcel(parcel: Parcel): OrderShippingExtra {
            return OrderShippingExtra(parcel)
        }

        override fun newArray(size: Int): Array<OrderShippingExtra?> {
            return arrayOfNulls(size)
        }
    }
}
