/*
 * Paged response whose items are ProductFilterResponse, with paging fields taken from
 * PaginationResponse.
 */
package com.zalvator.data.data.remote.product.filter

import com.zalvator.data.data.common.PaginationResponse

class GetProductFilterResponse : PaginationResponse<ProductFilterResponse>()
