/*
 * Returns one PaginationModel of ProductModel for a lifestyle listing request by passing the
 * request straight to ProductRepository. It is the non-paging counterpart of
 * GetSuggestedByLifestylePagingUseCase.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.listing.lifestyle.GetProductListingByLifestyleRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetSuggestedByLifestyleUseCase(
    private val repository: ProductRepository,
) : UseCase<GetProductListingByLifestyleRequest, PaginationModel<ProductModel>>() {

    /**
     * Returns the request unchanged.
     */
    override fun checkRequest(request: GetProductListingByLifestyleRequest): GetProductListingByLifestyleRequest {
        return request
    }

    /**
     * The repository's Flow is returned as it is, and isRetry has no effect on the call.
     */
    override suspend fun executeRepo(requestBody: GetProductListingByLifestyleRequest, isRetry: Boolean): Flow<PaginationModel<ProductModel>?> {
        return repository.getProductListingByLifestyle(requestBody)
    }
}
