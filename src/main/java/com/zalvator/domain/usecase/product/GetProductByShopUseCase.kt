/*
 * Loads a shop's products as a PaginationModel<ProductModel> through the product repository.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.shop.GetShopProductsRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.repository.ProductRepository

import kotlinx.coroutines.flow.Flow

class GetProductByShopUseCase(
    private val repository: ProductRepository,
) : UseCase<GetShopProductsRequest, PaginationModel<ProductModel>>() {
    /**
     * No check is done; the request is returned as given.
     */
    override fun checkRequest(request: GetShopProductsRequest): GetShopProductsRequest {
        return request
    }

    /**
     * Only shopId is taken from the request, after passing through toDefaultValue; any other
     * request fields have no effect, and isRetry is ignored.
     */
    override suspend fun executeRepo(
        requestBody: GetShopProductsRequest, isRetry: Boolean
    ): Flow<PaginationModel<ProductModel>> {
        return repository.getProductByShop(requestBody.shopId.toDefaultValue())
    }


}
