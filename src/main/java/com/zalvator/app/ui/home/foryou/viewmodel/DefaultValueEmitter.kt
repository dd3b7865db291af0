package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.data.util.featuresetting.data.FeatureExperiment

import kotlinx.coroutines.flow.FlowCollector

// Falls back to the experiment's default value when the upstream flow fails.
class DefaultValueEmitter(
    private val engine: FeatureExperiment.JustForYouNewRecommendationEngineBert
) : suspend (FlowCollector<String>, Throwable) -> Unit {
    /**
     * The failure cause is dropped, so every upstream error looks the same downstream and gets the
     * engine's default value.
     */
    override suspend fun invoke(collector: FlowCollector<String>, cause: Throwable) {
        collector.emit(value = engine.defaultValue)
    }
}
