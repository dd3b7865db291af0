/*
 * Hands a GetSimilarProductsRequest unchanged to ProductRepository.getSimilarProduct and returns
 * its Flow of ProductImageSearchModel.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.listing.GetSimilarProductsRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetSimilarProductsUseCase(
    val repository: ProductRepository,
) : UseCase<GetSimilarProductsRequest, ProductImageSearchModel>() {

    /**
     * Does no checks, and the request object passes through as it is.
     */
    override fun checkRequest(request: GetSimilarProductsRequest): GetSimilarProductsRequest {
        return request
    }

    /**
     * isRetry is ignored, so a retry repeats the identical call.
     */
    override suspend fun executeRepo(requestBody: GetSimilarProductsRequest, isRetry: Boolean): Flow<ProductImageSearchModel?> {
        return repository.getSimilarProduct(requestBody)
    }
}
