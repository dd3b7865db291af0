/*
 * Streams a boolean feature's value after asking the repository to refresh remote settings. Each
 * refresh emission starts an observation of the stored setting, and each observed feature is
 * mapped to its value.
 */
package com.zalvator.domain.usecase.tools

import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.repository.FeatureSettingsRepository
import com.zalvator.domain.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * This use case get the feature value and will trigger refresh feature settings
 */
class GetFeatureFlagWithRefreshSettingsUseCase(
    private val featureSettingsRepository: FeatureSettingsRepository
) : UseCase<Feature<Boolean>, Boolean>() {

    override suspend fun executeRepo(
        requestBody: Feature<Boolean>,
        isRetry: Boolean,
    ): Flow<Boolean> {
        // Nothing is emitted until the refresh flow emits at least once. Each later refresh
        // emission cancels the running observation and starts a new one.
        return featureSettingsRepository.refreshRemoteFeatureSettings().transformLatest {
            emitAll(featureSettingsRepository.observeFeatureSetting(requestBody))
        }.map { feature ->
            feature.value
        }
    }

    /**
     * The request is returned unchanged, with no validation.
     */
    override fun checkRequest(request: Feature<Boolean>): Feature<Boolean> = request
}
