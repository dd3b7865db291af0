/*
 * Adds products to the cart through the V2 endpoint, converting each AddCartRequest with
 * mapToRequestV2 before sending. The repository's result is not passed on. Instead, each emission
 * sets the isMergeCart preference to true and yields true.
 */
package com.zalvator.domain.usecase.cart

import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.data.data.remote.cart.add.mapToRequestV2
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.CartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class AddProductsToCartV2UseCase(
    private val cartRepository: CartRepository,
    private val appPreference: AppPreference,
) : UseCase<List<AddCartRequest>, Boolean>() {


    override fun checkRequest(request: List<AddCartRequest>): List<AddCartRequest> {
        return request
    }

    override suspend fun executeRepo(
        requestBody: List<AddCartRequest>,
        isRetry: Boolean,
    ): Flow<Boolean> {
        // map keeps order and size, so two requests become two V2 requests, and an empty list
        // becomes an empty list.
        return cartRepository.addToCartV2(request = requestBody.map { it.mapToRequestV2() })
            .transformLatest {
                // The flag is stored before true is emitted, so a collector that reacts to true
                // already sees it set.
                appPreference.isMergeCart = true
                emitAll(flowOf(true))
            }
    }
}
