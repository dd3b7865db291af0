/*
 * Describes one image by URL and optional pixel height and width, and flattens it to an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must agree on field order, and ImgGallery
 * calls both directly to nest an Images inside its own parcel.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcel
import android.os.Parcelable

data class Images(
    val imgHeight: Int? = null,
    val imgUrl: String? = null,
    val imgWidth: Int? = null
) : Parcelable {
    override fun toString(): String {
        return "Images(imgHeight=$imgHeight, imgUrl=$imgUrl, imgWidth=$imgWidth)"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (imgHeight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imgHeight)
        }
        // The URL sits between the two numeric blocks, so the reader must take it second.
        out.writeString(imgUrl)
        if (imgWidth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imgWidth)
        }
    }

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            // Reads back in write order: flag, height if the flag is nonzero, URL, flag, width.
            // For example, a null height consumes one int (0), while a height of 480 consumes two
            // (1, 480).
            return Images(
                parcel.readInt().let {
                    if (it == 0)
                        null
                    else
                        parcel.readInt()
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0)
                        null
                    else
                        parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }

}
