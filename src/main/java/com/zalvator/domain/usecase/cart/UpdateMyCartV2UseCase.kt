/*
 * Updates the cart through CartRepository.updateMyCartV2 and returns its MyCartV2Model Flow as is.
 * Unlike the delete use case, it leaves the isMergeCart preference untouched.
 */
package com.zalvator.domain.usecase.cart

import com.zalvator.data.data.remote.cart.update.UpdateCartV2Request
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.repository.CartRepository
import kotlinx.coroutines.flow.Flow

class UpdateMyCartV2UseCase(private val cartRepository: CartRepository) :
    UseCase<UpdateCartV2Request, MyCartV2Model>() {


    /**
     * Pass-through check with no validation.
     */
    override fun checkRequest(request: UpdateCartV2Request): UpdateCartV2Request = request

    /**
     * isRetry is unused.
     */
    override suspend fun executeRepo(
        requestBody: UpdateCartV2Request,
        isRetry: Boolean
    ): Flow<MyCartV2Model> = cartRepository.updateMyCartV2(request = requestBody)
}
