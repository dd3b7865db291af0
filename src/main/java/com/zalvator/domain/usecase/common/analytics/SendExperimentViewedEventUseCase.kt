/*
 * Sends one "Experiment Viewed" analytics event built from the experiment id, variation id and
 * feature value in the given properties, then emits Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendExperimentViewedEventUseCase(
    private val analyticsRepository: AnalyticsRepository
) : UseCase2<ExperimentInfoProperties, Unit>() {

    override suspend fun execute(requestBody: ExperimentInfoProperties): Flow<Unit> = flow {
        // The event is sent only when the returned flow is collected, because the call sits inside
        // the flow builder, and each new collection sends it again.
        val properties = listOf(
            Pair("experiment_id", requestBody.experimentId),
            Pair("variation_id", requestBody.variationId),
            Pair("feature_value", requestBody.featureValue)
        )
        analyticsRepository.sendEvent(
            "Experiment Viewed",
            properties
        )
        emit(Unit)
    }
}
