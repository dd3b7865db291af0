/*
 * Obtains a ProductImageSearchModel for a GetProductViewXAlsoViewYRequest from
 * ProductRepository.getViewedTogether. This is the same result type that GetSimilarProductsUseCase
 * returns.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.detail.GetProductViewXAlsoViewYRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetViewedTogetherUseCase(
    private val repository: ProductRepository,
) : UseCase<GetProductViewXAlsoViewYRequest, ProductImageSearchModel>() {

    /**
     * Passes the request through unchanged.
     */
    override fun checkRequest(request: GetProductViewXAlsoViewYRequest): GetProductViewXAlsoViewYRequest {
        return request
    }

    /**
     * isRetry is ignored, and the repository's Flow is returned as it is.
     */
    override suspend fun executeRepo(requestBody: GetProductViewXAlsoViewYRequest, isRetry: Boolean): Flow<ProductImageSearchModel?> {
        return repository.getViewedTogether(requestBody)
    }
}
