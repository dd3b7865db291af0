/*
 * Holds an image's optional height, width and URL, and flattens them into an Android Parcel. Each
 * nullable int is written as a 0/1 flag, followed by the value only when it is present. So
 * writeToParcel and Creator.createFromParcel must keep the order height, URL, width.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcel
import android.os.Parcelable

data class SmallLogo(
    val imgHeight: Int? = null,
    val imgUrl: String? = null,
    val imgWidth: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable value follows
        if (imgHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imgHeight)
        }
        parcel.writeString(imgUrl)
        if (imgWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imgWidth)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SmallLogo> {
        override fun createFromParcel(parcel: Parcel): SmallLogo {
            // The height and width reads compare the flag in opposite ways but mean the same
            // thing. A flag of 0 gives null, and any other flag reads the next int. For example,
            // flag 1 followed by 40 yields an imgWidth of 40.
            return SmallLogo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<SmallLogo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmallLogo> = Creator()
    }
}
