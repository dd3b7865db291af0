/*
 * Models one product entry in a listing response, with price, seller and tracking data. Every
 * field is nullable and defaults to null. The ad flag is computed from beacons instead of being
 * read from the payload.
 */
package com.zalvator.data.data.remote.product.listing.product

import com.zalvator.data.data.remote.product.detail.GetProductResponse
import com.zalvator.data.data.remote.search.image.Price

/**
 * isAdButler is true whenever beacons is non-null, even for an empty list. It is false only when
 * beacons is null.
 */
data class GetProductItemResponse(
    val objectId: String? = null,
    val mainImage: String? = null,
    val price: Price? = null,
    val currencySymbol: String? = null,
    val title: String? = null,
    val shopName: String? = null,
    val unit: String? = null,
    val quantitySold: Int? = null,
    val isPromoted: Boolean? = null,
    val rating: Double? = null,
    val sellerTags: List<Tag>? = null,
    val impTrackers: List<String>? = null,
    val clickTrackers: List<String>? = null,
    val variantMetrics: List<GetProductResponse.VariantMetrics>? = null,
    val beacons: List<BeaconResponse>? = null
) {
    // Items carrying beacons are served by the ad network
    val isAdButler: Boolean
        get() = beacons != null
}
