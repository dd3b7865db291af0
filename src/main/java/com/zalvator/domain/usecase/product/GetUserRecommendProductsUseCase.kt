/*
 * Returns one GetProductListingRecommendModel by forwarding the request unchanged to
 * ProductRepository. It is the non-paging counterpart of GetUserRecommendProductsPagingUseCase.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.listing.GetProductListingRecommendModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetUserRecommendProductsUseCase(
    val repository: ProductRepository,
) : UseCase<GetProductListingRecommendRequest, GetProductListingRecommendModel>() {

    /**
     * Returns the request unchanged.
     */
    override fun checkRequest(request: GetProductListingRecommendRequest): GetProductListingRecommendRequest {
        return request
    }

    /**
     * The Flow element type is declared non-null, unlike the nullable element types of the sibling
     * use cases, so getRecommendProducts must return a Flow of non-null models. isRetry is not
     * used.
     */
    override suspend fun executeRepo(
        requestBody: GetProductListingRecommendRequest,
        isRetry: Boolean,
    ): Flow<GetProductListingRecommendModel> {
        return repository.getRecommendProducts(requestBody)
    }
}
