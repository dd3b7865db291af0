package com.zalvator.order.data.product.listing

import com.zalvator.order.data.common.PaginationResponse
import com.zalvator.order.data.product.detail.GetProductResponse

/**
 * Adds no members; it only fixes the PaginationResponse item type to GetProductResponse.
 */
class GetProductListingResponse : PaginationResponse<GetProductResponse>()
