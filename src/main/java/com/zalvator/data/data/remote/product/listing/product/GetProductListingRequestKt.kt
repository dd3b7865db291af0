/*
 * Builds a listing request limited to one campaign, exposed to Java as GetProductListingRequestKt.
 */
@file:JvmName("GetProductListingRequestKt")

package com.zalvator.data.data.remote.product.listing.product

import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest

fun mapProductListingRequestForCampaigns(
    campaignId: String,
    limit: Int,
    page: Int?,
    placement: String? = null
): GetProductListingRequest {
    // One filter of tag.code equal to campaignId keeps only that campaign's products;
    // personalization is off and sort keeps "rel".
    return GetProductListingRequest(
        filters = listOf(
            GetProductFilterRequest.Filter(
                codes = listOf(campaignId),
                field = "tag.code",
                operator = "eq"
            )
        ),
        limit = limit,
        page = page,
        usePersonalize = false,
        placement = placement
    )
}
