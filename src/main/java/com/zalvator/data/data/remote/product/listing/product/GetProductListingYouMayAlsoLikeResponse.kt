/*
 * Gives the you-may-also-like listing a paginated response type whose entries are product items.
 */
package com.zalvator.data.data.remote.product.listing.product

import com.zalvator.data.data.common.PaginationResponse

class GetProductListingYouMayAlsoLikeResponse : PaginationResponse<GetProductItemResponse>()
