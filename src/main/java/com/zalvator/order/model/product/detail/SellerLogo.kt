/*
 * Holds a logo image's URL with its height and width, and lets Android pass it through a Parcel,
 * either on its own or nested inside SellerInfo's parcel data.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcel
import android.os.Parcelable

data class SellerLogo(
    val imgHeight: Int? = null,
    val imgUrl: String? = null,
    val imgWidth: Int? = null,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields go out as height, URL, then width, and createFromParcel reads them in that order.
        // A null Int is a single 0, and a present one is 1 followed by the value.
        if (this.imgHeight == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(this.imgHeight) }
        out.writeString(this.imgUrl)
        if (this.imgWidth == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(this.imgWidth) }
    }
    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<SellerLogo> {
        override fun createFromParcel(parcel: Parcel): SellerLogo {
            val imgHeight = if (parcel.readInt() == 0) null else parcel.readInt()
            val imgUrl = parcel.readString()
            val imgWidth = if (parcel.readInt() == 0) null else parcel.readInt()
            return SellerLogo(imgHeight, imgUrl, imgWidth)
        }
        override fun newArray(size: Int): Array<SellerLogo?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SellerLogo> = Creator()
    }
}
