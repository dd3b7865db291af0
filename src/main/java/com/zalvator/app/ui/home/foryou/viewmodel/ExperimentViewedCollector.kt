/*
 * For each emitted experiment model, applies its value as the banner placement on the view model,
 * then sends an experiment-viewed analytics event built from the same model.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.model.model.experiment.LocalExperimentModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the banner placement from the experiment and reports the experiment as viewed.
 */
internal class ExperimentViewedCollector(
    private val impl: ForYouViewModelV2Impl
) : FlowCollector<LocalExperimentModel<out String>> {
    override suspend fun emit(value: LocalExperimentModel<out String>) {
        impl.setNocGPTBannerPlacementPosition(value.value)
        // The event maps featureId to experimentId and reuses the value just applied as placement.
        impl.sendExperimentViewedEvent(
            ExperimentInfoProperties(
                experimentId = value.featureId,
                variationId = value.variationId,
                variationValue = value.value
            )
        )
    }
}
