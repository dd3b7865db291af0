/*
 * Pages through reviews from ProfileService.getMyReview, ten per request, and pairs each mapped
 * ReviewModel with the response's total count. callService chooses the page and mapResponse
 * converts the result, with forced refetch switched off.
 */
package com.zalvator.domain.paging.profile

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.product.review.GetProductReviewsResponse
import com.zalvator.data.data.remote.profile.ProfileService
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.ReviewModel
import com.zalvator.model.model.product.review.mapToDomain

class MyReviewsPagingSource(
    private val service: ProfileService
) : BasePagingFlow<GetProductReviewsResponse, Pair<Int, ReviewModel>>() {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): GetProductReviewsResponse {
        // Because isForceReFetch is always false, the page is the paging key, or 1 when the key is
        // null.
        val page = if (isForceReFetch()) 1 else params.key ?: 1
        return service.getMyReview(page, 10)
    }

    override fun mapResponse(from: GetProductReviewsResponse): List<Pair<Int, ReviewModel>> {
        return from.items?.map { it.mapToDomain() }?.map { from.count.toDefaultValue() to it }.toDefaultValue()
    }

    override fun isForceReFetch(): Boolean = false
}
