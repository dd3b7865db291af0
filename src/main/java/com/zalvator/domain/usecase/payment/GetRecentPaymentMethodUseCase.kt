/*
 * Returns the repository's flow of recent payment methods and passes the Boolean parameter
 * straight to getRecentPaymentMethod, with no mapping or checks.
 */
package com.zalvator.domain.usecase.payment

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import com.zalvator.repository.PaymentRepository

import kotlinx.coroutines.flow.Flow

class GetRecentPaymentMethodUseCase(private val repository: PaymentRepository) :
    UseCase2<Boolean, List<RecentPaymentMethodModel>>() {

    override suspend fun execute(parameters: Boolean): Flow<List<RecentPaymentMethodModel>> {
        return repository.getRecentPaymentMethod(parameters)
    }
}
