/*
 * Fetches the product specification paging model for a string request, which goes straight to the
 * product repository; the repository's flow is returned unchanged.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.specification.ProductSpecificationPagingModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductSpecificationModelUseCase (private val productRepository: ProductRepository) : UseCase<String, ProductSpecificationPagingModel?>() {

    override fun checkRequest(request: String): String {
        return request
    }

    /**
     * isRetry is ignored, so a retry repeats the same call.
     */
    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<ProductSpecificationPagingModel?>? {
        return productRepository.getProductSpecificationModel(requestBody)
    }
}
