/*
 * Pages GetProductReview items through PaginationResponse and adds no members of its own.
 */
package com.zalvator.data.data.remote.product.review

import com.zalvator.data.data.common.PaginationResponse

class GetProductReviewsResponse : PaginationResponse<GetProductReview>()
