/*
 * Holds a style option with an optional sequence number and title, and flattens it into an Android
 * Parcel. Writing and reading share one field order: field, then the seqNo flag and value, then
 * title. Changing one side alone misreads every later field.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcel
import android.os.Parcelable

data class Style(
    val field: String? = null,
    val seqNo: Int? = null,
    val title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field)
        // A leading 0/1 marks whether the nullable value follows
        if (seqNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seqNo)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Style> {
        override fun createFromParcel(parcel: Parcel): Style {
            // A 0 flag gives a null seqNo and skips the value read, so title is read from the next
            // slot.
            return Style(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Style?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Style> = Creator()
    }
}
