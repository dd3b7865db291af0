/*
 * Looks up the service booking experiment for the product detail page, returning whatever the
 * experiment use case yields.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.data.util.featuresetting.data.FeatureExperiment

internal class ServiceBookingExperimentFetcher(
    private val vm: ProductDetailViewModelImpl,
) {
    suspend fun fetch() =
        vm.featureExperimentUseCase.execute(FeatureExperiment.ServiceBookingPDP())
}
