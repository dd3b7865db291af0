/*
 * Sends the "Payment Method Selection Completed" event when the returned cold flow is collected,
 * then emits one Unit. The event combines the chosen method and bank with properties derived from
 * the entry point state.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.toAnalyticsProperties
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendPaymentMethodSelectionCompletedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendPaymentMethodSelectionCompletedEventUseCase.Request, Unit>() {

    data class Request(
        val paymentMethod: String,
        val bankName: String,
        val entryPointStateModel: EntryPointStateModel,
    )

    override suspend fun execute(request: Request): Flow<Unit> = flow {
        /**
         * The fixed pairs come first and the toAnalyticsProperties output is appended after them,
         * giving one flat property list.
         */
        repository.sendEvent(
            name = "Payment Method Selection Completed",
            properties = listOf(
                "payment_method" to request.paymentMethod,
                "bank_name" to request.bankName,
            ) + request.entryPointStateModel.toAnalyticsProperties()
        )
        emit(Unit)
    }

}
