/*
 * Parses a page of GetProductItemResponse items through the generic PaginationResponse, adding no
 * fields of its own.
 */
package com.zalvator.data.data.remote.product.listing.lifestyle

import com.zalvator.data.data.common.PaginationResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductItemResponse

class GetProductListingByLifestyleResponse : PaginationResponse<GetProductItemResponse>()
