/*
 * Returns the repository's flow of the overall review model for one product, taking its id through
 * a Params wrapper.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.product.review.GetProductReviewOverallModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductReviewOverallUseCase(
    private val productRepository: ProductRepository
) : UseCase2<GetProductReviewOverallUseCase.Params, GetProductReviewOverallModel>() {

    override suspend fun execute(parameters: Params): Flow<GetProductReviewOverallModel> {
        return productRepository
            .getProductReviewOverall(parameters.productId)
    }

    /**
     * Carries only the product id, which is passed to the repository unchanged.
     */
    data class Params(val productId: String)
}
