/*
 * Refreshes remote feature settings after the GrowthBook attribute update use case emits, chaining
 * the two flows so that a settings refresh starts for each emitted update.
 */
package com.zalvator.domain.usecase.tools

import com.zalvator.data.util.featuresetting.repository.FeatureSettingsRepository
import com.zalvator.domain.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class RefreshFeatureSettingsUseCase(
    private val growthBookUpdateAttributeUseCase: GrowthBookUpdateAttributeUseCase,
    private val featureSettingsRepository: FeatureSettingsRepository,
) : UseCase<Unit, Unit>() {
    override fun checkRequest(request: Unit) = Unit

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Unit> {
        // transformLatest cancels a refresh still being collected when the attribute update emits
        // again, so only the newest update's refresh results reach the collector.
        return growthBookUpdateAttributeUseCase.execute(Unit).transformLatest {
            emitAll(featureSettingsRepository.refreshRemoteFeatureSettings())
        }
    }
}
