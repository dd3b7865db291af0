/*
 * Domain model for a page of product reviews: optional filter summary, review items, total count
 * and pagination, filled by the response mapper.
 */
package com.zalvator.model.model.product.review

import com.zalvator.model.model.product.common.PaginationModel

data class GetProductReviewsModel(
    val filters: Filter?,
    val items: List<GetProductReviewModel>,
    val count: Int,
    val pagination: PaginationModel.Pagination
) {
    data class Filter(
        val imageCount: Int,
        val rates: List<Rate>
    ) {
        data class Rate(
            val rating: Int,
            val count: Int
        )
    }
}
