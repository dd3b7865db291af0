/*
 * Carries one gallery entry (image URLs, a nested style name and Images, dimensions, a primary
 * flag and video fields) and serialises it to an Android Parcel. writeToParcel emits every field
 * in a fixed order and puts an int flag before each nullable nested object, number and Boolean.
 * CREATOR.createFromParcel reads that same sequence back and hands the nested parts to
 * ImageStyleName and Images. Any field added, removed or reordered must change both methods in
 * step, or every later read shifts onto the wrong bytes.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcel
import android.os.Parcelable

data class ImgGallery(
    val image: String? = null,
    val imageStyleName: ImageStyleName? = null,
    val images: Images? = null,
    val imgHeight: Int? = null,
    val imgUrl: String? = null,
    val imgWidth: Int? = null,
    val primary: Boolean? = null,
    val showAsThumbnailsOnPDP: String? = null,
    val thumbnail: String? = null,
    val zoomImage: String? = null,
    val type: String? = null,
    val video: String? = null
)  : Parcelable{

    override fun toString(): String {
        return "ImgGallery(image=$image, imageStyleName=$imageStyleName, images=$images, " +
                "imgHeight=$imgHeight, imgUrl=$imgUrl, imgWidth=$imgWidth, primary=$primary, " +
                "showAsThumbnailsOnPDP=$showAsThumbnailsOnPDP, thumbnail=$thumbnail, " +
                "zoomImage=$zoomImage, type=$type, video=$video)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        // A non-null nested object writes a 1 and then its own fields inline through its
        // writeToParcel. A null one writes only 0, which tells the reader whether to delegate.
        imageStyleName?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        images?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        if (imgHeight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imgHeight)
        }
        out.writeString(imgUrl)
        if (imgWidth == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imgWidth)
        }
        if (primary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean takes two ints when present: the flag, then 1 for true or 0 for false. A
            // null takes a single 0.
            out.writeInt(if (primary) 1 else 0)
        }
        out.writeString(showAsThumbnailsOnPDP)
        out.writeString(thumbnail)
        out.writeString(zoomImage)
        out.writeString(type)
        out.writeString(video)
    }

    companion object CREATOR : Parcelable.Creator<ImgGallery> {
        const val TYPE_VIDEO = "video"
        override fun createFromParcel(parcel: Parcel): ImgGallery {
            return ImgGallery(
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0)
                        null
                    else
                        ImageStyleName.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0)
                        null
                    else
                        Images.createFromParcel(parcel)
                },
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
                },
                parcel.readInt().let {
                    if (it == 0)
                        null
                    else
                        parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImgGallery?> {
            return arrayOfNulls(size)
        }
    }
}
