package com.zalvator.app.ui.order.viewmodel

import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import kotlinx.coroutines.flow.FlowCollector

// Fallback that emits the "not show" warranty tag value
class NotShowWarrantyTagEmitter {
    /**
     * Writes the not-show value straight into the collector, so a flow that fails or has no value
     * still yields a defined tag.
     */
    suspend fun emit(collector: FlowCollector<String>) {
        collector.emit(FeatureExperiment.WarrantyTag.Values.NOT_SHOW_WARRANTY_TAG.value)
    }
}
