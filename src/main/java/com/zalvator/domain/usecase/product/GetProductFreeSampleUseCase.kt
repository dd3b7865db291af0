/*
 * Fetches a product's free-sample data as a flow from ProductRepository, reusing the product
 * detail request type. checkRequest returns the request unchanged.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.detail.GetProductRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductFreeSampleUseCase(
    private val repository: ProductRepository
) : UseCase<GetProductRequest, GetProductFreeSampleModel>() {

    override fun checkRequest(request: GetProductRequest): GetProductRequest {
        return request
    }

    override suspend fun executeRepo(requestBody: GetProductRequest, isRetry: Boolean): Flow<GetProductFreeSampleModel> {
        // Only productId is read from the request, so any other fields of GetProductRequest have
        // no effect on this call.
        return repository.getFreeSample(productId = requestBody.productId)
    }
}
