/*
 * Turns each emitted service booking experiment value into a boolean visibility flag on the view
 * model.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import kotlinx.coroutines.flow.FlowCollector

internal class ServiceBookingVisibilityCollector(
    private val vm: ProductDetailViewModelImpl,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Only an exact match with the show value posts true; any other string posts false.
        vm.serviceBookingEnabledSource
            .postValue(
                value == FeatureExperiment.ServiceBookingPDP.Values.SHOW_SERVICE_BOOKING.value,
            )
    }
}
