/*
 * Product listing response reusing the shared paginated shape with GetProductResponse items and
 * adding nothing.
 */
package com.zalvator.data.data.remote.product.listing.product

import com.zalvator.data.data.common.PaginationResponse
import com.zalvator.data.data.remote.product.detail.GetProductResponse

class GetProductListingResponse : PaginationResponse<GetProductResponse>()
