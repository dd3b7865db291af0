/*
 * Loads a product model by the request's productId from the product repository and returns that
 * flow unchanged, without validating the request.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.detail.GetProductRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductUseCase(private val productRepository: ProductRepository) : UseCase<GetProductRequest, ProductModel?>() {

    override fun checkRequest(request: GetProductRequest): GetProductRequest {
        return request
    }

    override suspend fun executeRepo(requestBody: GetProductRequest, isRetry: Boolean): Flow<ProductModel?>? {
        // Only productId is read, and isRetry does not change the call.
        return productRepository.getProduct(requestBody.productId)
    }

}
