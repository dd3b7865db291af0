/*
 * Loads saved credit cards through a different repository method than GetMyCardUseCase, returning
 * the same list type.
 */
package com.zalvator.domain.usecase.payment

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.payment.CreditCardModel
import com.zalvator.repository.PaymentRepository

class GetMyCreditCardUseCase(private val repository: PaymentRepository) :
    UseCase<Unit, List<CreditCardModel>>() {
    /**
     * There is nothing to validate for a Unit request.
     */
    override fun checkRequest(request: Unit) {}
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) =
        repository.getMyCreditCard()
}
