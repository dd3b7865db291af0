/*
 * Returns the repository's flow of payment transaction detail for the given String, which goes to
 * getPaymentTransactionDetail unchanged.
 */
package com.zalvator.domain.usecase.payment.v2

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel
import com.zalvator.repository.PaymentRepository

import kotlinx.coroutines.flow.Flow

class GetPaymentTransactionDetailUseCase(private val repository: PaymentRepository) :
    UseCase2<String, PaymentTransactionDetailModel>() {

    override suspend fun execute(parameters: String): Flow<PaymentTransactionDetailModel> {
        return repository.getPaymentTransactionDetail(parameters)
    }
}
