/*
 * Carries a seller's profile, counts and rating, and derives two display strings from them. It
 * also lets Android pass the object through a Parcel. writeToParcel and Creator.createFromParcel
 * walk the eleven fields in the same order. Nullable numbers and the boolean get a leading 0/1
 * presence marker, and strings are written as they are. The nested logo is written inline by its
 * own writeToParcel and read back through SellerLogo.CREATOR.
 */
package com.zalvator.order.model.product.detail

import android.os.Parcel
import android.os.Parcelable

import com.bumptech.glide.c_2

import extensions.ActivityExtensions

data class SellerInfo(
    val sellerChatEnabled: Boolean? = null,
    val sellerId: Int? = null,
    val sellerLogo: SellerLogo? = null,
    val sellerName: String? = null,
    val sellerProductsCount: Int? = null,
    val sellerProductsSoldCount: Int? = null,
    val sellerRating: Double? = null,
    val sellerRegisteredDate: String? = null,
    val sellerResponseRate: Long? = null,
    val shopName: String? = null,
    val shopTimingInfo: String? = null,
) : Parcelable {
    val sellerProductsCountDisplay: String get() = ActivityExtensions.formatCount(c_2.V1(0, sellerProductsCount))
    /**
     * The rating is formatted to one decimal place with "/5" appended, so 4.26 shows as "4.3/5",
     * and a null rating shows "-". String.format uses the default locale, so the decimal mark
     * follows the device setting.
     */
    val sellerRatingDisplay: String get() = sellerRating?.let { String.format("%.1f", it).plus("/5") } ?: "-"
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no boolean slot here, so a present value is the marker 1 followed by 1 for
        // true or 0 for false, and null is a lone 0.
        if (this.sellerChatEnabled == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (this.sellerChatEnabled) 1 else 0) }
        if (this.sellerId == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(this.sellerId) }
        // The logo's fields follow its 1 marker directly, with no length prefix, so the reader
        // must hand SellerLogo.CREATOR the parcel at exactly this position.
        if (this.sellerLogo == null) out.writeInt(0) else { out.writeInt(1); this.sellerLogo.writeToParcel(out, flags) }
        // writeString accepts null, so string fields need no separate marker.
        out.writeString(this.sellerName)
        if (this.sellerProductsCount == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(this.sellerProductsCount) }
        if (this.sellerProductsSoldCount == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(this.sellerProductsSoldCount) }
        if (this.sellerRating == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.sellerRating) }
        out.writeString(this.sellerRegisteredDate)
        if (this.sellerResponseRate == null) out.writeInt(0) else { out.writeInt(1); out.writeLong(this.sellerResponseRate) }
        out.writeString(this.shopName)
        out.writeString(this.shopTimingInfo)
    }
    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<SellerInfo> {
        override fun createFromParcel(parcel: Parcel): SellerInfo {
            // Any nonzero second int reads back as true.
            val sellerChatEnabled = if (parcel.readInt() == 0) null else parcel.readInt()!=0
            val sellerId = if (parcel.readInt() == 0) null else parcel.readInt()
            val sellerLogo = if (parcel.readInt() == 0) null else SellerLogo.CREATOR.createFromParcel(parcel)
            val sellerName = parcel.readString()
            val sellerProductsCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val sellerProductsSoldCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val sellerRating = if (parcel.readInt() == 0) null else parcel.readDouble()
            val sellerRegisteredDate = parcel.readString()
            val sellerResponseRate = if (parcel.readInt() == 0) null else parcel.readLong()
            val shopName = parcel.readString()
            val shopTimingInfo = parcel.readString()
            return SellerInfo(sellerChatEnabled, sellerId, sellerLogo, sellerName, sellerProductsCount, sellerProductsSoldCount, sellerRating, sellerRegisteredDate, sellerResponseRate, shopName, shopTimingInfo)
        }
        override fun newArray(size: Int): Array<SellerInfo?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SellerInfo> = Creator()
    }
}
