package com.zalvator.domain.usecase.guide

import com.zalvator.data.data.local.guide.GuideType
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.guide.GuideModel
import com.zalvator.repository.GuideRepository
import kotlinx.coroutines.flow.Flow

/**
 * Use to subscribe guide by type
 * */
class SubscribeGuideByTypeUseCase(private val guideRepository: GuideRepository) : UseCase<GuideType, GuideModel>() {
    /**
     * Any GuideType value is accepted; there is nothing to check on an enum-like key.
     */
    override fun GuideType.checkRequest(): GuideType {
        return this
    }

    /**
     * Emits the GuideModel for this type from the repository; isRetry is ignored.
     */
    override suspend fun executeRepo(requestBody: GuideType, isRetry: Boolean): Flow<GuideModel?> {
        return guideRepository.subscribeGuideByType(requestBody)
    }
}
