/*
 * Loads the current cart through CartRepository.getMyCartV2, passing the GetMyCartV2Request
 * through unchanged.
 */
package com.zalvator.domain.usecase.cart

import com.zalvator.data.data.remote.cart.getmycart.GetMyCartV2Request
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.repository.CartRepository

class GetMyCartV2UseCase(private val repository: CartRepository) :
    UseCase<GetMyCartV2Request, MyCartV2Model>() {

    override fun checkRequest(request: GetMyCartV2Request): GetMyCartV2Request = request

    /**
     * The return type is inferred from getMyCartV2, and isRetry is ignored.
     */
    override suspend fun executeRepo(requestBody: GetMyCartV2Request, isRetry: Boolean) = repository.getMyCartV2(request = requestBody)
}
