/*
 * Loads the product filter list as a flow from ProductRepository. checkRequest returns the request
 * as it is, and executeRepo passes the whole request on unchanged.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductFilterUseCase(
    private val repository: ProductRepository,
) : UseCase<GetProductFilterRequest, List<ProductFilterModel>>() {
    override fun checkRequest(request: GetProductFilterRequest): GetProductFilterRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: GetProductFilterRequest,
        isRetry: Boolean
    ): Flow<List<ProductFilterModel>> {
        // The request is forwarded whole, not split into fields, so every field it carries reaches
        // the repository as the caller set it.
        return repository.getProductFilter(requestBody)
    }
}
