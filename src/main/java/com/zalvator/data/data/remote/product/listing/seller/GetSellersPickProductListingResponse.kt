/*
 * Typed paged response whose items are product entries, reusing the shared pagination response
 * shape without adding anything.
 */
package com.zalvator.data.data.remote.product.listing.seller

import com.zalvator.data.data.common.PaginationResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductItemResponse

class GetSellersPickProductListingResponse : PaginationResponse<GetProductItemResponse>()
