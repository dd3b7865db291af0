package com.zalvator.app.ui.product.listing.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.SendCatePlViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedWithAdsEventUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.product.analytics.mapToAnalytic
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

open class ProductListingViewModelImpl : BaseViewModel() {

    // region ACTIONS - INPUT

    // Send catePLViewedEvent analytic events
    private class CatePlViewedEventSender(
        private val viewModel: ProductListingViewModelImpl,
        private val categoryId: String,
        private val pageName: String,
        private val sortOrder: String,
        private val source: String,
        private val deepLinkItemsModel: DeepLinkItemsModel
    ) {

        /**
         * Suspends until the flow completes; collect() with no action only drives the flow and
         * drops its results.
         */
        suspend fun send() {
            // The request is run on the io dispatcher; any failure is swallowed by catch so an
            // analytics error never reaches the caller.
            viewModel.sendCatePlViewedEventUseCase(
                SendCatePlViewedEventUseCase.Request(
                    categoryId,
                    pageName,
                    sortOrder,
                    source,
                    deepLinkItemsModel
                ),
                viewModel.dispatcherProvider.io
            )
                .catch {
                    // Errors are ignored
                }
                .collect()
        }
    }
    // End - Send catePLViewedEvent analytic events

    // Send productImpressedEvent analytic events
    private class ProductImpressedEventSender(
        private val viewModel: ProductListingViewModelImpl,
        private val entryPoint: String,
        private val listId: String,
        private val impressions: List<Pair<Int, String>>,
        private val listName: String
    ) {
        suspend fun send() {
            // Impressions pair an int with a string id; they are passed through as given, with no
            // filtering of empty or duplicate entries.
            viewModel.sendProductImpressedEventUseCase(
                SendProductImpressedEventUseCase.Request(entryPoint, listId, impressions, listName),
                viewModel.dispatcherProvider.io
            )
                .catch {
                    // Errors are ignored
                }
                .collect {
                    // Results are ignored
                }
        }
    }

    // sendProductImpressedWithAdsEventUseCase analytic events
    private class ProductImpressedWithAdsEventSender(
        private val viewModel: ProductListingViewModelImpl,
        private val entryPoint: String,
        private val listId: String,
        private val listings: List<Pair<Int, ProductListing>>,
        private val listName: String
    ) {
        suspend fun send() {
            // Same contract as the plain impression sender, but carries whole listings so ad data
            // travels with each impression.
            viewModel.sendProductImpressedWithAdsEventUseCase(
                SendProductImpressedWithAdsEventUseCase.Request(entryPoint, listId, listings, listName),
                viewModel.dispatcherProvider.io
            )
                .catch {
                    // Errors are ignored
                }
                .collect {
                    // Results are ignored
                }
        }
    }

    // End - Send productImpressedEvent analytic events

    // Send experiment viewed events for ad butler items
    private class AdButlerExperimentSender(
        private val listings: List<Pair<Int, ProductListing?>>,
        private val viewModel: ProductListingViewModelImpl
    ) {
        suspend fun send() {
            // One experiment-viewed event is sent per qualifying item, so duplicate entries in
            // listings produce duplicate events.
            listings.forEach { listingPair ->
                val item = listingPair.second
                val isAdButler = item?.item?.isAdButler
                // Both checks are needed: a null flag counts as not an ad-butler item through
                // toDefaultValue(), and item != null lets the compiler treat item as non-null for
                // the access below.
                if (isAdButler.toDefaultValue() && item != null) {
                    // Items without ads-butler analytics or experiment info are skipped, so an
                    // empty list or a list of only null items sends nothing.
                    item.analyticAdsButler?.experimentalInfo?.let {
                        viewModel.send(
                            viewModel.sendExperimentViewedEventUseCase(
                                it.mapToAnalytic(),
                                viewModel.dispatcherProvider.io
                            )
                        )
                    }
                }
            }
        }
    }

    // endregion

    // region Error handling
    private class ListingFlowErrorHandler {
        /**
         * Ignores the throwable and emits nothing to the collector, so a failing listing flow ends
         * quietly.
         */
        suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) = Unit
    }

    /**
     * Accepts and discards every value, for places that need a collector but no output.
     */
    private object ListingFlowNoOpCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) = Unit
    }
    // endregion Error handling

    // region Error handling
    private class FetchProductListingErrorHandler {
        /**
         * Swallows the error without emitting to collectorForState, so no error state is
         * published.
         */
        suspend operator fun invoke(collectorForState: FlowCollector<*>, throwable: Throwable) { }
    }
    private object FetchProductListingNoOpCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) = Unit
    }
    // endregion Error handling
}
