/*
 * Fetches the BankIppModel list from the payment repository's getPaymentIppBanks call and takes no
 * request data.
 */
package com.zalvator.domain.usecase.payment

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.payment.ipp.BankIppModel
import com.zalvator.repository.PaymentRepository

class GetPaymentIppBanksUseCase(private val repository: PaymentRepository) :
    UseCase<Unit, List<BankIppModel>>() {
    override fun checkRequest(request: Unit) {}
    /**
     * Every call, whether or not it is a retry, goes straight to the repository.
     */
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) =
        repository.getPaymentIppBanks()

}
