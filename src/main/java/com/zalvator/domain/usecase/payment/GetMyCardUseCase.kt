/*
 * Loads the user's saved cards from the payment repository as a list of credit card models, with
 * no request data needed.
 */
package com.zalvator.domain.usecase.payment

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.payment.CreditCardModel
import com.zalvator.repository.PaymentRepository

class GetMyCardUseCase(private val repository: PaymentRepository) :
    UseCase<Unit, List<CreditCardModel>>() {
    /**
     * A Unit request has nothing to check.
     */
    override fun checkRequest(request: Unit) {}
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) =
        repository.getMyCard()
}
