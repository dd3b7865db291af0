/*
 * Holds an optional code and value pair and makes it Parcelable, so it can travel through an
 * Android Parcel on its own or nested inside ImgGallery.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcel
import android.os.Parcelable

data class ImageStyleName(
    val code: String? = null,
    val value: String? = null
)  : Parcelable{

    override fun toString(): String {
        return "ImageStyleName(code=$code, value=$value)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ImageStyleName> {
        override fun createFromParcel(parcel: Parcel): ImageStyleName {
            // Reads the two strings in the same order writeToParcel wrote them. Swapping either
            // side would swap code and value on the rebuilt object.
            return ImageStyleName(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ImageStyleName?> {
            return arrayOfNulls(size)
        }
    }
}
