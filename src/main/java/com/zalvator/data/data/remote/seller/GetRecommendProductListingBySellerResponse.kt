/*
 * Binds PaginationResponse to product items for the seller's v2 recommended-products reply, adding
 * no members.
 */
package com.zalvator.data.data.remote.seller

import com.zalvator.data.data.common.PaginationResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductItemResponse

class GetRecommendProductListingBySellerResponse : PaginationResponse<GetProductItemResponse>()
