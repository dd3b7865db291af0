/*
 * Describes one product item returned by an image search, as Gson reads it from the JSON keys
 * named in each SerializedName annotation. Product detail types supply the element types of the
 * variant metrics and seller tag lists, and the last three fields carry promotion and tracker
 * data.
 */
package com.zalvator.data.data.remote.search.image

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.product.detail.GetProductResponse

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that
 * property null rather than failing. Gson fills displayUnit from either "displayUnit" or "unit",
 * and productRating from either "productRating" or "rating"; if both keys appear, the one read
 * last wins.
 */
data class GetProductImageSearchItemResponse(
    @SerializedName("badgeOverlay") val badgeOverlay: String? = null,
    @SerializedName("currencySymbol") val currencySymbol: String? = null,
    @SerializedName(value = "displayUnit", alternate = ["unit"]) val displayUnit: String? = null,
    @SerializedName("freeShippingAvailable") val freeShippingAvailable: Boolean? = null,
    @SerializedName("hasFreeInstallation") val hasFreeInstallation: Boolean? = null,
    @SerializedName("hasInstallationSupport") val hasInstallationSupport: Boolean? = null,
    @SerializedName("hasInstallment") val hasInstallment: Boolean? = null,
    @SerializedName("mainImage") val mainImage: String? = null,
    @SerializedName("overlayImage") val overlayImage: String? = null,
    @SerializedName("price") val price: Price? = null,
    @SerializedName(value = "productRating", alternate = ["rating"]) val productRating: Double? = null,
    @SerializedName("quantitySold") val quantitySold: Int? = null,
    @SerializedName("sku") val sku: Sku? = null,
    @SerializedName("stockStatus") val stockStatus: String? = null,
    @SerializedName("variantMetrics") val variantMetrics: List<GetProductResponse.VariantMetrics>? = null,
    @SerializedName("sellerTags") val sellerTags: List<GetProductResponse.Tag>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("shopName") val shopName: String? = null,
    @SerializedName("objectId") val objectId: String? = null,
//ADS
    @SerializedName("isPromoted") val isPromoted: Boolean? = null,
    @SerializedName("impTrackers") val impTrackers: String? = null,
    @SerializedName("clickTrackers") val clickTrackers: String? = null,
)
