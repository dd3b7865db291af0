/*
 * Holds a group's description, note, optional limit and optional SampleType sections, and flattens
 * them to and from an Android Parcel. writeToParcel and Creator.createFromParcel must visit the
 * fields in the same order, and each section is written inline by SampleType's own methods.
 */
package com.zalvator.order.model.gateway.sample

import android.os.Parcel
import android.os.Parcelable

data class GroupSample(
    val description: String = "",
    val note: String = "",
    val maximumLimit: Int? = null,
    val sections: List<SampleType>? = null
) : Parcelable {

    class Creator : Parcelable.Creator<GroupSample> {
        override fun createFromParcel(parcel: Parcel): GroupSample {
            // Arguments are evaluated left to right, so each flag is read before its value; a
            // limit of 5 arrives as 1 then 5.
            return GroupSample(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { SampleType.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<GroupSample?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupSample> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(note)
        // Nullable values are written as a presence flag followed by the value
        if (maximumLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maximumLimit)
        }
        if (sections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(sections.size)
            for (section in sections) {
                section.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
