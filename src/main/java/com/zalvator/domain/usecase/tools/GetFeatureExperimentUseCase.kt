/*
 * Reads a string feature experiment value: the Feature passes through checkRequest unchanged, and
 * executeRepo observes it in FeatureSettingsRepository, mapping each emitted setting to its value.
 */
package com.zalvator.domain.usecase.tools

import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.repository.FeatureSettingsRepository
import com.zalvator.domain.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFeatureExperimentUseCase(
    private val featureSettingsRepository: FeatureSettingsRepository,
) : UseCase<Feature<String>, String>() {

    override fun checkRequest(request: Feature<String>): Feature<String> = request

    /**
     * Each emission of the observed setting becomes one String, and the setting object around the
     * value is dropped.
     */
    override suspend fun executeRepo(requestBody: Feature<String>, isRetry: Boolean): Flow<String> = featureSettingsRepository
        .observeFeatureSetting<String>(requestBody)
        .map { it.value }
}
