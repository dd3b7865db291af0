/*
 * Supplies a fallback value on failure: the cause is ignored and the not-show value is emitted,
 * which ServiceBookingVisibilityCollector posts as false.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import kotlinx.coroutines.flow.FlowCollector

internal class ServiceBookingVisibilityMapper {
    suspend fun map(
        collector: FlowCollector<String>,
        cause: Throwable,
    ) {
        collector
            .emit(FeatureExperiment.ServiceBookingPDP.Values.NOT_SHOW_SERVICE_BOOKING.value)
    }
}
