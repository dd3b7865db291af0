/*
 * Streams a boolean feature's value by observing the repository's stored setting and mapping each
 * emitted feature to its value, without asking for a refresh first.
 */
package com.zalvator.domain.usecase.tools

import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.repository.FeatureSettingsRepository
import com.zalvator.domain.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * This use case observes the feature value without refreshing feature settings
 */
class GetFeatureFlagUseCase(
    private val featureSettingsRepository: FeatureSettingsRepository
) : UseCase<Feature<Boolean>, Boolean>() {

    override suspend fun executeRepo(
        requestBody: Feature<Boolean>,
        isRetry: Boolean,
    ): Flow<Boolean> {
        // Each emitted feature yields one Boolean, so later changes to the stored setting reach
        // the collector.
        return featureSettingsRepository.observeFeatureSetting(requestBody).map { feature ->
            feature.value
        }
    }

    /**
     * The request passes through unchanged, so any feature is accepted as given.
     */
    override fun checkRequest(request: Feature<Boolean>): Feature<Boolean> = request
}
