/*
 * Fetches a product's specification as a flow of nullable strings, reading only the request's
 * productId, which passes through toDefaultValue before reaching the product repository.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.specification.GetProductSpecificationRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductSpecificationUseCase(private val productRepository: ProductRepository) : UseCase<GetProductSpecificationRequest, String?>() {

    /**
     * Nothing is validated; the request is returned unchanged.
     */
    override fun checkRequest(request: GetProductSpecificationRequest): GetProductSpecificationRequest {
        return request
    }

    override suspend fun executeRepo(requestBody: GetProductSpecificationRequest, isRetry: Boolean): Flow<String?>? {
        // isRetry has no effect on this call.
        return productRepository.getProductSpecification(requestBody.productId.toDefaultValue())
    }
}
