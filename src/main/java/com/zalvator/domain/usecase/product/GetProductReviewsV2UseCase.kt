/*
 * Forwards GetProductReviewsParams unchanged to the repository's non-paged V2 review call and
 * returns its flow of GetProductReviewsModel.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.review.GetProductReviewsParams
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.product.review.GetProductReviewsModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductReviewsV2UseCase(
    private val repository: ProductRepository
) : UseCase2<GetProductReviewsParams, GetProductReviewsModel>() {

    /**
     * The repository flow is returned as is, so its emissions and errors reach the caller
     * directly.
     */
    override suspend fun execute(parameters: GetProductReviewsParams): Flow<GetProductReviewsModel> =
        repository.getProductReviewsV2(parameters)
}
