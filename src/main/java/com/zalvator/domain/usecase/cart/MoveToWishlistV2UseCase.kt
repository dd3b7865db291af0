/*
 * Moves a cart item to the wishlist through CartRepository.moveToWishlist and returns the
 * repository's Flow of the resulting MyCartV2Model.
 */
package com.zalvator.domain.usecase.cart

import com.zalvator.data.data.remote.cart.wishlist.MoveToWishlistRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.repository.CartRepository
import kotlinx.coroutines.flow.Flow

class MoveToWishlistV2UseCase(
    private val cartRepository: CartRepository
) : UseCase<MoveToWishlistRequest, MyCartV2Model>() {

    /**
     * No validation is done; the request is returned unchanged.
     */
    override fun checkRequest(request: MoveToWishlistRequest): MoveToWishlistRequest = request

    /**
     * isRetry does not affect the call.
     */
    override suspend fun executeRepo(
        requestBody: MoveToWishlistRequest,
        isRetry: Boolean
    ): Flow<MyCartV2Model> = cartRepository.moveToWishlist(request = requestBody)
}
