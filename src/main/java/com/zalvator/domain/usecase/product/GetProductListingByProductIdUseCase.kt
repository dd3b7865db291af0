/*
 * Fetches a page of products by SKU numbers through the shared product listing endpoint.
 * executeRepo wraps the requested ids in a skuNumber filter, adds a stockStatus filter and the
 * caller's sort, sets the limit to the id count, and returns the repository flow without
 * transforming it.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingByIdRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductListingByProductIdUseCase(
    private val productRepository: ProductRepository
) : UseCase<GetProductListingByIdRequest, PaginationModel<ProductModel>>() {
    /**
     * Returns the request as given, with no checks.
     */
    override fun checkRequest(request: GetProductListingByIdRequest): GetProductListingByIdRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: GetProductListingByIdRequest,
        isRetry: Boolean
    ): Flow<PaginationModel<ProductModel>> {
        val sortOptions = requestBody.sortBy
        // The limit equals the number of ids passed. With five ids, the request asks for up to
        // five products, so every requested SKU can fit on one page.
        val size = requestBody.productIds.size
        val productIds = requestBody.productIds
        // The requested ids are matched against the skuNumber field. No operator is passed here,
        // so the Filter constructor's own default applies.
        val filter = GetProductFilterRequest.Filter(productIds, "skuNumber")
        // These status codes are sent as a second filter on stockStatus with operator "eq".
        val stockFilter = listOf("IN_STOCK", "LOW_STOCK", "isMadeToOrder.code", "OUT_OF_STOCK", "COMING_SOON")
        val getProductListingRequest = GetProductListingRequest(
            filters = listOf(
                filter,
                GetProductFilterRequest.Filter(
                    codes = stockFilter, field = "stockStatus", operator = "eq"
                )
            ),
            limit = size,
            sort = sortOptions,
        )

        // The repository's flow is returned directly, so the caller receives its PaginationModel
        // emissions unchanged.
        return productRepository.getProductListing(request = getProductListingRequest)
    }
}
