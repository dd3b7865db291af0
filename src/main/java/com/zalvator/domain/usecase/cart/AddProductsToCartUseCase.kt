/*
 * Adds a batch of products to the cart through CartRepository.addToCart and returns its Flow of
 * GeneralModel as is.
 */
package com.zalvator.domain.usecase.cart

import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.repository.CartRepository
import kotlinx.coroutines.flow.Flow

class AddProductsToCartUseCase(private val cartRepository: CartRepository) :
    UseCase<List<AddCartRequest>, GeneralModel>() {
    /**
     * The list is neither filtered nor validated, so an empty list is returned as received.
     */
    override fun checkRequest(request: List<AddCartRequest>): List<AddCartRequest> {
        return request
    }

    /**
     * isRetry plays no part in the call.
     */
    override suspend fun executeRepo(
        requestBody: List<AddCartRequest>,
        isRetry: Boolean,
    ): Flow<GeneralModel> {
        return cartRepository.addToCart(request = requestBody)
    }
}
