/*
 * Fetches a product's best price from the product repository, mapping a GetBestPriceRequest to a
 * ProductBestPriceModel.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.best_price.GetBestPriceRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.repository.ProductRepository

/**
 * The repository is declared as a public val here, so code outside the class can reach it.
 */
class GetProductBestPriceUseCase(
    val repository: ProductRepository
) : UseCase<GetBestPriceRequest, ProductBestPriceModel>() {

    override fun checkRequest(request: GetBestPriceRequest) = request

    /**
     * The request is forwarded whole and isRetry is ignored.
     */
    override suspend fun executeRepo(
        requestBody: GetBestPriceRequest, isRetry: Boolean
    ) = repository.getProductBestPrice(requestBody)

}
