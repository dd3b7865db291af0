/*
 * Fetches a product's shipping options: the request is unpacked into four values passed to the
 * product repository, and that flow is returned directly.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.shipping.GetProductShippingOptionsRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.shipping.ShippingModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductShippingOptionsUseCase(private val productRepository: ProductRepository) : UseCase<GetProductShippingOptionsRequest, ShippingModel?>() {

    /**
     * No validation: the request is returned unchanged.
     */
    override fun checkRequest(request: GetProductShippingOptionsRequest): GetProductShippingOptionsRequest {
        return request
    }

    override suspend fun executeRepo(requestBody: GetProductShippingOptionsRequest, isRetry: Boolean): Flow<ShippingModel>? {
        // Destructuring is positional, so reordering the request's properties would silently swap
        // these arguments.
        val (productId, qty, sellerId, productVariantId) = requestBody
        return productRepository.getProductShippingOptions(
            productId,
            qty,
            sellerId,
            productVariantId
        )
    }
}
