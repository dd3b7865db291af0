/*
 * Reports a pending payment to the analytics repository. It pairs the request's transaction, total
 * and method with the id of the user held in preferences.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow

class SendPaymentPendingEventUseCase(
    private val repository: AnalyticsRepository, private val appPreference: AppPreference,
) : UseCase2<SendPaymentPendingEventUseCase.Request, Unit>() {

    override suspend fun execute(parameter: Request) = flow {
        val attribute = listOf(
            "transaction_id" to parameter.transactionId,
            "id" to appPreference.userModel?.userId,
            "total" to parameter.total,
            "payment_method" to parameter.paymentMethod
        )
        repository.sendEvent("Payment Pending", attribute)
        emit(Unit)
    }

    data class Request(
        val transactionId: String, val paymentMethod: String?, val total: Double?,
    )
}
