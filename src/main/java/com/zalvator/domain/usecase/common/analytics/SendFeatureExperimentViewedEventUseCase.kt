/*
 * Looks up stored experiment info for the request's feature key in app preferences. When an
 * experiment id is present, it sends an "Experiment Viewed" event with that info plus any extra
 * request properties. The flow emits Unit in both cases, so a collector cannot tell whether an
 * event was sent.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendFeatureExperimentViewedEventUseCase(
    private val appPreference: AppPreference,
    private val analyticsRepository: AnalyticsRepository
) : UseCase<SendExperimentViewedEventRequest, Unit>() {

    override fun checkRequest(request: SendExperimentViewedEventRequest): SendExperimentViewedEventRequest {
        return request
    }

    override suspend fun executeRepo(
        request: SendExperimentViewedEventRequest,
        isRetry: Boolean
    ): Flow<Unit> = flow {
        val experimentInfo: ExperimentInfoProperties? =
            appPreference.experimentInfoProperties?.get(request.feature.key)
        val additionalProperties = request.properties?.toList() ?: emptyList()
        // A null or empty experimentId skips the event. For null, experimentId?.isNotEmpty() gives
        // null, and null != true is true; for "", isNotEmpty() gives false, which also differs
        // from true.
        if (experimentInfo == null || experimentInfo.experimentId?.isNotEmpty() != true) {
            // No experiment data stored for this feature: emit without sending an event.
            emit(Unit)
            return@flow
        }
        // Extra request properties are appended after the three experiment pairs, so one extra
        // entry yields four pairs in total.
        val properties = listOf(
            Pair("experiment_id", experimentInfo.experimentId),
            Pair("variation_id", experimentInfo.variationId),
            Pair("feature_value", experimentInfo.featureValue)
        ) + additionalProperties
        analyticsRepository.sendEvent(
            "Experiment Viewed",
            properties
        )
        emit(Unit)
    }
}
