/*
 * Pages GetProductReviewV2Response items through PaginationResponse and adds an optional filters
 * block, which holds an image count and a list of rating-to-count pairs.
 */
package com.zalvator.data.data.remote.product.review

import com.zalvator.data.data.common.PaginationResponse

class GetProductReviewsV2Response(
    val filters: Filter? = null,
) : PaginationResponse<GetProductReviewV2Response>() {

    data class Filter(
        val imageCount: Int? = null,
        val rates: List<Rate>? = null,
    ) {

        data class Rate(
            val rating: Int? = null,
            val count: Int? = null,
        )
    }
}
