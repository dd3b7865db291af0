/*
 * Exposes the repository's announcement flow as a use case with a Unit request, so there is no
 * input to check.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.common.config.AnnouncementModel
import com.zalvator.repository.FirebaseConfigRepository
import kotlinx.coroutines.flow.Flow

class GetAnnouncementUseCase(private val repository: FirebaseConfigRepository) :
    UseCase<Unit, AnnouncementModel>() {

    override fun checkRequest(request: Unit) {}

    /**
     * isRetry is ignored, and each emission, null included, passes through unchanged.
     */
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<AnnouncementModel?> =
        repository.getAnnouncement()
}
