/*
 * Describes one product entry (optional id, image link and name, plus a stock flag) and copies it
 * through an Android Parcel as three strings and then an int.
 */
package com.zalvator.order.model.gateway.sample

import android.os.Parcel
import android.os.Parcelable

data class Sample(
    val productId: String? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val isOutOfStock: Boolean = false
) : Parcelable {

    /**
     * Declared outside the constructor, so it is never parcelled and comes back false after
     * reading, and the data-class equals, hashCode and copy ignore it.
     */
    var check: Boolean = false

    class Creator : Parcelable.Creator<Sample> {
        override fun createFromParcel(parcel: Parcel): Sample {
            return Sample(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Sample?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sample> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeInt(if (isOutOfStock) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
