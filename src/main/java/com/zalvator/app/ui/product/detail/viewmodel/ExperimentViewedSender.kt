/*
 * Reports an experiment-viewed analytics event through the use case held by the view model, run on
 * its IO dispatcher, and swallows any failure from that flow.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.domain.usecase.product.analytics.SendUnifiedExperimentViewedEventUseCase
import com.zalvator.model.model.analytics.ExperimentViewedModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class ExperimentViewedSender(
    private val model: ExperimentViewedModel?,
    private val impl: ProductDetailViewModelImpl
) {

    suspend fun send() {
        // A null model means there is nothing to report; otherwise the call to collect() is what
        // drives the returned flow.
        val model = this.model ?: return
        impl.sendUnifiedExperimentViewedEventUseCase(
            SendUnifiedExperimentViewedEventUseCase.Request(model),
            impl.coroutineDispatcherProvider.io
        ).catch {
            // errors while sending the analytics event are ignored
        }.collect()
    }
}
