package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import kotlinx.coroutines.flow.FlowCollector

class RerankingDefaultValueFlow(
    private val ranking: FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking
) {
    // On failure, falls back to the experiment's default value.
    suspend operator fun invoke(collector: FlowCollector<String>, error: Throwable) {
        // The error is ignored; the default treatment is emitted so the section still loads.
        collector.emit(ranking.defaultValue)
    }
}
