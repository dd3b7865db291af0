package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge

/**
 * Runs the feature settings use case, flat-maps each result through [ServiceBookingExperimentFetcher]
 * and collects the outcome into the view model.
 */
class ServiceBookingVisibilityLoader(
    private val viewModel: ProductDetailViewModelImpl,
) {
    /**
     * catch sits after flatMapMerge, so a failure in the use case or in any fetched experiment is
     * handed to ServiceBookingVisibilityMapper instead of cancelling the caller.
     */
    suspend fun load() {
        viewModel.refreshFeatureSettingsUseCase.execute(Unit)
            .flatMapMerge { ServiceBookingExperimentFetcher(viewModel).fetch() }
            .filterNotNull()
            .catch { ServiceBookingVisibilityMapper().map(this, it) }
            .collect(ServiceBookingVisibilityCollector(viewModel))
    }
}
