/*
 * Builds a payment-method-selection analytics event and sends it through the repository. It runs
 * as a cold flow, so nothing is sent until collected; then it emits one Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.toAnalyticsProperties
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow

class SendPaymentMethodSelectionPageClickedEventUseCase(private val repository: AnalyticsRepository) :
    UseCase2<SendPaymentMethodSelectionPageClickedEventUseCase.Request, Unit>() {

    override suspend fun execute(parameter: Request) = flow {
        // The payment method pair comes first, followed by whatever pairs the entry point state
        // converts to.
        val properties = listOf(
            "payment_method" to parameter.paymentMethod,
        ) + parameter.entryPointStateModel.toAnalyticsProperties()

        repository.sendEvent(name = "Payment Method Selection Page Clicked", properties = properties)
        // Emitted only after sendEvent returns, so a collector sees Unit only if the send did not
        // throw.
        emit(Unit)
    }

    data class Request(val paymentMethod: String, val entryPointStateModel: EntryPointStateModel)
}
