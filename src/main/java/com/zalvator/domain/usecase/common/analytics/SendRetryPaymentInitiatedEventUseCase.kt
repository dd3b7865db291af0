/*
 * Builds a cold flow that sends the "Retry Payment Initiated" event with four named properties to
 * AnalyticsRepository and then emits Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendRetryPaymentInitiatedEventUseCase(private val repository: AnalyticsRepository) :
    UseCase2<SendRetryPaymentInitiatedEventUseCase.Request, Unit>() {

    data class Request(val orderId: String? = null,
                       val finalPrice: Double? = null,
                       val paymentMethod: String? = null,
                       val ippTerms: Int? = null)

    /**
     * The send is inside the flow builder, so nothing is sent until the flow is collected, and
     * each collection sends it again.
     */
    override suspend fun execute(parameters: Request): Flow<Unit> = flow {
        repository.sendEvent(
            "Retry Payment Initiated",
            listOf(
                Pair("orderId", parameters.orderId),
                Pair("total", parameters.finalPrice),
                Pair("payment_method", parameters.paymentMethod),
                Pair("ipp_terms", parameters.ippTerms)
            )
        )
        /**
         * Unit is emitted only after sendEvent returns, so if sendEvent throws, the collector gets
         * the error and no Unit.
         */
        emit(Unit)
    }
}
