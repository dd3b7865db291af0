/*
 * Records an experiment exposure as an analytics event carrying the experiment id, variation id
 * and feature value from an optional model.
 */
package com.zalvator.domain.usecase.product.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.analytics.ExperimentViewedModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendUnifiedExperimentViewedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendUnifiedExperimentViewedEventUseCase.Request, Unit>() {

    /**
     * The send happens inside a cold flow, so no event goes out until the flow is collected, and
     * each collection sends it again.
     */
    override suspend fun execute(request: Request): Flow<Unit> = flow {
        repository.sendEvent(
            "Experiment Viewed",
            listOf(
                "experiment_id" to request.experimentViewedModel?.experimentId,
                "variation_id" to request.experimentViewedModel?.variationId,
                "feature_value" to request.experimentViewedModel?.featureValue,
            )
        )
        emit(Unit)
    }

    data class Request(val experimentViewedModel: ExperimentViewedModel? = null)
}
