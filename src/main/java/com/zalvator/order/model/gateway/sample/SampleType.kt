/*
 * Pairs an optional title with an optional list of Sample items and writes both to an Android
 * Parcel, handing each item to Sample's own parcel methods so that GroupSample can nest it inline.
 */
package com.zalvator.order.model.gateway.sample

import android.os.Parcel
import android.os.Parcelable

data class SampleType(
    val title: String? = null,
    val items: List<Sample>? = null
) : Parcelable {

    class Creator : Parcelable.Creator<SampleType> {
        override fun createFromParcel(parcel: Parcel): SampleType {
            return SampleType(
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Sample.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SampleType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SampleType> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The list is written as a presence flag, its size, then each item
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
