/*
 * Fetches the list of payment type models from the payment repository, and like the other
 * Unit-request use cases it validates nothing before the call.
 */
package com.zalvator.domain.usecase.payment

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.payment.PaymentTypeModel
import com.zalvator.repository.PaymentRepository

class GetPaymentMethodUseCase(private val repository: PaymentRepository) :
    UseCase<Unit, List<PaymentTypeModel>>() {

   /**
    * The body is empty because a Unit request carries no fields.
    */
   override fun checkRequest(request: Unit) {

    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) =
        repository.getPaymentTypes()

}
