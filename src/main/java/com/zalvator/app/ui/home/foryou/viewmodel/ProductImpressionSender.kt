/*
 * Sends one product-impression analytics request through the view model's use case, passing the IO
 * dispatcher, and discards any emitted results or failure.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import kotlinx.coroutines.flow.catch

internal class ProductImpressionSender(
    private val impl: ForYouViewModelV2Impl,
    private val entryPoint: String,
    private val screenName: String,
    private val products: List<Pair<Int, String>>,
    private val sourceId: String
) {
    /**
     * Suspends until the use-case flow completes; the empty catch turns an upstream exception into
     * normal completion, so the caller never sees it.
     */
    suspend fun send() {
        impl.sendProductImpressedEventUseCase(
            SendProductImpressedEventUseCase.Request(
                entryPoint = entryPoint,
                screenName = screenName,
                products = products,
                sourceId = sourceId
            ),
            impl.coroutineDispatcherProvider.io
        ).catch { }
            .collect(NoOpCollector.instance)
    }
}
