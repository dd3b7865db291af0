/*
 * Fetches carousel products through the product repository, typed as a UseCase from
 * GetCarouselProductsRequest to PaginationModel<ProductModel>.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.listing.GetCarouselProductsRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.ProductRepository

class GetCarouselProductsUseCase(
    private val repository: ProductRepository
) : UseCase<GetCarouselProductsRequest, PaginationModel<ProductModel>>() {
    override fun checkRequest(request: GetCarouselProductsRequest) = request

    /**
     * Only carouselId is read from the request and isRetry is ignored; the return type is inferred
     * from the repository call.
     */
    override suspend fun executeRepo(requestBody: GetCarouselProductsRequest, isRetry: Boolean) = repository.getCarouselProducts(requestBody.carouselId)
}
