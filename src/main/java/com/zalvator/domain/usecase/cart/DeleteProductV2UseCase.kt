/*
 * Deletes a cart product through the V2 endpoint. For every cart model the repository emits, it
 * records in the isMergeCart preference whether the cart still holds items, then re-emits that
 * same model unchanged.
 */
package com.zalvator.domain.usecase.cart

import com.zalvator.data.data.remote.cart.update.UpdateCartV2Request
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.repository.CartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class DeleteProductV2UseCase(
    private val cartRepository: CartRepository,
    private val appPreference: AppPreference
) : UseCase<UpdateCartV2Request, MyCartV2Model>() {


    override fun checkRequest(request: UpdateCartV2Request): UpdateCartV2Request {
        return request
    }

    override suspend fun executeRepo(
        requestBody: UpdateCartV2Request,
        isRetry: Boolean
    ): Flow<MyCartV2Model> {
        return cartRepository.deleteProductV2(request = requestBody)
            .transformLatest {
                // totalItemCount is a string. "3" parses to 3 and sets the flag to true, while "0"
                // sets it to false. A null or non-numeric value is resolved by toDefaultValue.
                appPreference.isMergeCart = isNeedMergeCart(it.totalItemCount?.toIntOrNull().toDefaultValue())
                emitAll(flowOf(it))
            }
    }

    /**
     * Only strictly positive counts return true, so zero and negative counts both give false.
     */
    private fun isNeedMergeCart(totalItemCount: Int): Boolean = totalItemCount > 0
}
