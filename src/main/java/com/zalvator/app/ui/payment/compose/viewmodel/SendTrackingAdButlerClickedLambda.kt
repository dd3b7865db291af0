/*
 * Sends ad-click tracking for a product list by combining the anonymous id with the tracking URL
 * config and handing each result to AdButlerTrackingCollector.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class SendTrackingAdButlerClickedLambda(
    private val list: List<ProductAnalyticsRequest>,
    private val impl: PaymentSuccessViewModelImpl
) {

    suspend operator fun invoke() {
        // An empty list has nothing to track, so no use case is started.
        if (list.isEmpty()) return
        val adsPerformanceUrl = impl.localizedResources.getString(
            com.zalvator.app.R.string.default_ads_performance_url
        )
        combine(
            impl.getAnonymousIdUseCase(
                Unit,
                impl.coroutineDispatcherProvider.io
            ),
            impl.getTrackingAdsClickedUrlConfigUseCase(
                Unit,
                impl.coroutineDispatcherProvider.io
            ).catch(ErrorFallbackEmitter(adsPerformanceUrl)).let {
                // Config failures emit the default URL, and TemplateMappedFlow also substitutes it
                // for null or empty values.
                TemplateMappedFlow(it, adsPerformanceUrl)
            },
            AnonymousIdReplacer(3)
        ).collect(AdButlerTrackingCollector(impl, list))
    }
}
