/*
 * Fetches a PaginationModel of products related to one product by forwarding the request's
 * productId to ProductRepository.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.related.GetProductListingRelatedRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

/**
 * get product listing related API
 */
class GetProductListingRelatedUseCase(private val repository: ProductRepository) : UseCase<GetProductListingRelatedRequest, PaginationModel<ProductModel>>() {

    /**
     * Returns the request as is, with no validation.
     */
    override fun checkRequest(request: GetProductListingRelatedRequest): GetProductListingRelatedRequest {
        return request
    }

    override suspend fun executeRepo(requestBody: GetProductListingRelatedRequest, isRetry: Boolean): Flow<PaginationModel<ProductModel>> {
        // Only productId is forwarded, after toDefaultValue; no other request field reaches the
        // repository.
        return repository.getProductListingRelated(requestBody.productId.toDefaultValue())
    }
}
