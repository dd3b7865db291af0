/*
 * On each emitted Unit, sends a cart-viewed event for the given cart model, tagged with an entry
 * point. The entry point comes from the view model's pendingMessage and is filled from
 * AnalyticsEventHelper when it is empty. Failures of the send flow are swallowed.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendCartViewedEventUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.model.model.cart.mapToCartViewAnalytics
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Collector that sends the cart viewed analytics event for each emitted [Unit].
 */
class SendCartViewedAnalyticsCollector(
    private val impl: MyCartV2ViewModelImpl,
    private val model: MyCartV2Model,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val currentMessage = impl.pendingMessage
        // The shared entry point is consumed once: it is copied into pendingMessage and then reset
        // to null on AnalyticsEventHelper.
        if (currentMessage == null) {
            impl.pendingMessage = AnalyticsEventHelper.eventEntryPoint
            AnalyticsEventHelper.eventEntryPoint = null
        }
        val message = impl.pendingMessage
        // With no entry point from either source, no event is sent.
        if (message == null) return
        with(impl) {
            sendCartViewedEventUseCase.invoke(
                parameters = SendCartViewedEventUseCase.Request(
                    product = model.mapToCartViewAnalytics(),
                    merchandiseSubtotal = model.priceSummary?.merchandiseSubTotal,
                    entryPoint = message,
                    entryPointStateModel = tempEntryPointStateModel
                ),
                coroutineContext = coroutineDispatcherProvider.io,
            ).catch { }.collect()
        }
    }
}
