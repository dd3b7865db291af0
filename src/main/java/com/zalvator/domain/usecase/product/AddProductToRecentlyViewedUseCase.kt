/*
 * Wraps the product repository's recently-viewed call as a UseCase that takes a product id string
 * and emits Unit.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.ProductRepository

import kotlinx.coroutines.flow.Flow

class AddProductToRecentlyViewedUseCase(
    private val repository: ProductRepository,
) : UseCase<String, Unit>() {
    override fun checkRequest(request: String): String {
        return request
    }

    /**
     * The isRetry flag is ignored, so a retry makes exactly the same repository call.
     */
    override suspend fun executeRepo(productId: String, isRetry: Boolean): Flow<Unit> {
        return repository.addProductToRecentlyViewed(productId)
    }
}
