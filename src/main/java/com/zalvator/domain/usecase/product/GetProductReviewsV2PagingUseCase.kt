/*
 * Hands GetProductReviewsParams straight to the repository's V2 paging call and returns its flow
 * of PagingDataProductReviews.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.review.GetProductReviewsParams
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.common.PagingDataProductReviews
import kotlinx.coroutines.flow.Flow

class GetProductReviewsV2PagingUseCase(
    private val repository: ProductRepository
) : UseCase2<GetProductReviewsParams, PagingDataProductReviews>() {

    /**
     * No mapping happens here, so every emission or error comes from the repository.
     */
    override suspend fun execute(parameters: GetProductReviewsParams): Flow<PagingDataProductReviews> =
        repository.getProductReviewsV2Paging(parameters)
}
