/*
 * Records the start of payment method selection twice: once as a named analytics event and once as
 * an af_add_payment_info event with no properties. Both sends happen while execute builds its
 * arguments, so collecting the merged flow sends nothing further.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

class SendPaymentMethodSelectionInitiatedEventUseCase(
    private val repository: AnalyticsRepository,
) : UseCase2<SendPaymentMethodSelectionInitiatedEventUseCase.Request, Unit>() {

    // Both events are sent right away; each yields a single Unit in the merged flow.
    override suspend fun execute(parameters: Request): Flow<Unit> = merge(
        run {
            // Kotlin evaluates the run blocks in argument order, so this is sent before the
            // AppsFlyer event, and a throw here skips the second send.
            repository.sendEvent(
                name = "Payment Method Selection Initiated",
                properties = listOf(
                    "is_recent_payment" to parameters.isRecentPayment,
                    "selected_payment_method" to parameters.selectedPaymentMethod
                ),
            )
            flowOf(Unit)
        },
        run {
            repository.sendAppsFlyerEvent(
                name = "af_add_payment_info",
                properties = emptyMap()
            )
            flowOf(Unit)
        }
    )

    data class Request(
        val isRecentPayment: Boolean,
        val selectedPaymentMethod: String? = null,
    )
}
