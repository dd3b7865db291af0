/*
 * Acts as the final collector for tracking URLs: each emitted URL triggers one ad-click tracking
 * send for the held product list.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.domain.usecase.product.SendTrackingAdButlerClickedUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class AdButlerTrackingCollector(
    private val impl: PaymentSuccessViewModelImpl,
    private val list: List<ProductAnalyticsRequest>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Runs on the io dispatcher, errors are handed to ErrorSuppressor, and the empty collect()
        // only drains the flow.
        impl.sendTrackingAdButlerClickedUseCase(
            SendTrackingAdButlerClickedUseCase.Params(list, value),
            impl.coroutineDispatcherProvider.io,
        ).catch(ErrorSuppressor()::invoke).collect()
    }
}
