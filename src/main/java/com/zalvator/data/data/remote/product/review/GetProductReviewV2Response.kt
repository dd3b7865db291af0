/*
 * Holds one review entry, the item type paged by GetProductReviewsV2Response; every field is
 * nullable and defaults to null, so absent keys stay null.
 */
package com.zalvator.data.data.remote.product.review

import com.zalvator.data.data.remote.common.AssetResponse

data class GetProductReviewV2Response(
    val objectId: String? = null,
    val skuNumber: String? = null,
    val displayName: String? = null,
    val overallRating: Double? = null,
    val comment: String? = null,
    val suggestionComment: String? = null,
    val assets: List<AssetResponse>? = null,
    val createdAt: String? = null,
)
