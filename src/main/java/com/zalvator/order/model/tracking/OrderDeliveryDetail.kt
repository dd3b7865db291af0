/*
 * Holds a delivery's lead-date range, option type, tracking number, contact, logo URL and carrier
 * name, and moves it through a Parcel. writeToParcel writes the strings in declaration order, with
 * the contact in the middle behind an int flag. The Parcel constructor reads the same sequence
 * back, so both sides must change together. Two getters pass each lead date through b_2 with the
 * pattern dd MMM yyyy and give an empty string when the date is null.
 */
package com.zalvator.order.model.tracking

import android.os.Parcel
import android.os.Parcelable

import l50.b_2

data class OrderDeliveryDetail(val minLeadDate: String? = null,
                               val maxLeadDate: String? = null,
                               val optionType: String? = null,
                               val trackingNumber: String? = null,
                               val contact: OrderDeliveryContact? = null,
                               val logoUrl: String? = null,
                               val carrierName: String? = null) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else OrderDeliveryContact.CREATOR.createFromParcel(source),
            source.readString(),
            source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(minLeadDate)
        dest.writeString(maxLeadDate)
        dest.writeString(optionType)
        dest.writeString(trackingNumber)
        // Presence flag, followed by the contact when there is one
        val contact = this.contact
        if (contact == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contact.writeToParcel(dest, flags)
        }
        dest.writeString(logoUrl)
        dest.writeString(carrierName)
    }

    companion object CREATOR : Parcelable.Creator<OrderDeliveryDetail> {

        override fun createFromParcel(parcel: Parcel): OrderDeliveryDetail {
            return OrderDeliveryDetail(parcel)
        }

        override fun newArray(size: Int): Array<OrderDeliveryDetail?> {
            return arrayOfNulls(size)
        }
    }

    fun getMinLeadDateDisplay(): String {
        return minLeadDate?.let {
            b_2.d(it).c("dd MMM yyyy")
        } ?: ""
    }

    fun getMaxLeadDateDisplay(): String {
        return maxLeadDate?.let {
            b_2.d(it).c("dd MMM yyyy")
        } ?: ""
    }
}
