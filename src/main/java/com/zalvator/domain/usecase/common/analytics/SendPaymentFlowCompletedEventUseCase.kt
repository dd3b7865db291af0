/*
 * Reports a finished payment flow to analytics. execute turns the Request into name-value pairs
 * and passes them to AnalyticsRepository.sendEvent inside a cold flow, so the event goes out only
 * when the result is collected.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendPaymentFlowCompletedEventUseCase(
    private val repository: AnalyticsRepository,
) : UseCase2<SendPaymentFlowCompletedEventUseCase.Request, Unit>() {
    /**
     * Optional fields default to null, and those pairs stay in the list with a null value rather
     * than being removed.
     */
    data class Request(
        val paymentMethod: String,
        val isRetryPayment: Boolean,
        val isSuccess: Boolean,
        val failureCode: String? = null,
        val estimatedEarnedPoint: Int? = null,
    )

    override suspend fun execute(request: Request): Flow<Unit> = flow {
        val properties = listOf(
            "payment_method" to request.paymentMethod,
            "is_retry_payment" to request.isRetryPayment,
            "is_success" to request.isSuccess,
            "failure_code" to request.failureCode,
            "estimated_earned_point" to request.estimatedEarnedPoint,
        )
        repository.sendEvent("Payment Flow Completed", properties)
        /**
         * This is emitted only after sendEvent returns, so a failure there ends the flow without a
         * Unit.
         */
        emit(Unit)
    }
}
