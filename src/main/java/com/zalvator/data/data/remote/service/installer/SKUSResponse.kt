/*
 * Gson-mapped entry holding an object id, gallery, title and unit alongside current and original
 * prices and a discount.
 */
package com.zalvator.data.data.remote.service.installer

import com.google.gson.annotations.SerializedName

data class SKUSResponse(
    @SerializedName("objectId")
    val objectId: String? = null,
    @SerializedName("gallery")
    val gallery: List<GalleryResponse>? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("priceOriginal")
    val priceOriginal: Double? = null,
    @SerializedName("currencySymbol")
    val currencySymbol: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("priceDiscount")
    val priceDiscount: PriceDiscountResponse? = null
)
