/*
 * Packs a delivery contact's name and phone into a Parcel and rebuilds it through CREATOR, and
 * OrderDeliveryDetail writes it inline after its own presence flag.
 */
package com.zalvator.order.model.tracking

import android.os.Parcel
import android.os.Parcelable

data class OrderDeliveryContact(val name: String? = null,
                                val phone: String? = null) : Parcelable {

    /**
     * Reads name, then phone, matching writeToParcel's order, and either may come back null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<OrderDeliveryContact> {
        override fun createFromParcel(parcel: Parcel): OrderDeliveryContact {
            return OrderDeliveryContact(parcel)
        }

        override fun newArray(size: Int): Array<OrderDeliveryContact?> {
            return arrayOfNulls(size)
        }
    }
}
