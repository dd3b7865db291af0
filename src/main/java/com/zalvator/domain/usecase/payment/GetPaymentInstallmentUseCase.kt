/*
 * Fetches the installment payment options from the payment repository as one model, and
 * checkRequest does nothing because the request is Unit.
 */
package com.zalvator.domain.usecase.payment

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.payment.PaymentInstallmentModel
import com.zalvator.repository.PaymentRepository

class GetPaymentInstallmentUseCase(private val repository: PaymentRepository) :
    UseCase<Unit, PaymentInstallmentModel>() {
    override fun checkRequest(request: Unit) {}
    /**
     * isRetry is not used.
     */
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) =
        repository.getPaymentWithInstallment()

}
