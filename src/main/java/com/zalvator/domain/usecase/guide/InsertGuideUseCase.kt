package com.zalvator.domain.usecase.guide

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.guide.GuideModel
import com.zalvator.repository.GuideRepository
import kotlinx.coroutines.flow.Flow

/**
 * Handle insert guide
 * */
class InsertGuideUseCase(private val guideRepository: GuideRepository) : UseCase<GuideModel, Unit>() {
    /**
     * The guide passes through unchanged, so any field checks are left to the repository.
     */
    override fun GuideModel.checkRequest(): GuideModel {
        return this
    }

    /**
     * Emits Unit once the repository insert flow emits; isRetry has no effect.
     */
    override suspend fun executeRepo(requestBody: GuideModel, isRetry: Boolean): Flow<Unit> {
        return guideRepository.insertGuide(requestBody)
    }
}
