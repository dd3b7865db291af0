/*
 * Sends one experiment-viewed analytics event on the IO dispatcher for each non-null entry in the
 * cart model's experimentViewed list.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.model.model.cart.mapToAnalytic
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine used in sending experiment viewed event.
 */
class SendExperimentViewedCoroutine(
    private val impl: MyCartV2ViewModelImpl,
    private val model: MyCartV2Model,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing analytics block or experiment list ends the coroutine without sending
        // anything.
        val analytics = model.analytics ?: return
        val experimentViewed = analytics.experimentViewed ?: return
        experimentViewed.filterNotNull().forEach { analyticsModel ->
            val useCase = impl.sendExperimentViewedEventUseCase
            val properties = analyticsModel.mapToAnalytic()
            val coroutineContext = impl.coroutineDispatcherProvider.io
            // with(impl) puts the view model in scope as the receiver for the send() call.
            with(impl) { useCase.invoke(properties, coroutineContext).send() }
        }
    }
}
