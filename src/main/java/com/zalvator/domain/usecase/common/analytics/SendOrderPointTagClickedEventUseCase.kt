/*
 * Sends an order-point tag click analytics event with the order tab and order point as parameters,
 * then returns a flow holding one Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendOrderPointTagClickedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendOrderPointTagClickedEventUseCase.Params, Unit>() {

    /**
     * Both fields may be null; they go into the parameter list as they are, with no defaults.
     */
    data class Params(val orderTab: String?, val orderPoint: String?)

    override suspend fun execute(parameters: Params): Flow<Unit> {
        val params = listOf(
            "order_tab" to parameters.orderTab,
            "order_point" to parameters.orderPoint
        )
        repository.sendEvent("Order Point Tag Clicked", params)
        return flowOf(Unit)
    }
}
