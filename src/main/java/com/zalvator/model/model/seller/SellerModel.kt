/*
 * Holds one seller's product listing (images, current and original price, discount, badges, tags,
 * rating, stock and timestamps) as a Parcelable value that can be passed between Android
 * components. Every property is nullable and defaults to null, so any subset may be supplied.
 */
package com.zalvator.model.model.seller

import android.os.Parcelable
import com.zalvator.model.model.product.common.TagModel
import com.zalvator.model.model.product.detail.BadgeModel
import com.zalvator.model.model.product.detail.GalleryModel
import com.zalvator.model.model.product.detail.PriceDiscountModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from the constructor properties, so a new
 * constructor property is carried across a parcel without extra code.
 */
@Parcelize
data class SellerModel(
    val objectId: String? = null,

    val gallery: List<GalleryModel>? = null,

    val price: Double? = null,

    val priceOriginal: Double? = null,

    val guaranteeBadges: List<BadgeModel>? = null,

    val priceDiscount: PriceDiscountModel? = null,

    val currencySymbol: String? = null,

    val title: String? = null,

    val rating: Double? = null,

    val unit: String? = null,

    val quantitySold: Int? = null,

    val badges: List<BadgeModel>? = null,

    val stock: Int? = null,

    val sellerTags: List<TagModel>? = null,

    val createdAt: String? = null,

    val updatedAt: String? = null
) : Parcelable
