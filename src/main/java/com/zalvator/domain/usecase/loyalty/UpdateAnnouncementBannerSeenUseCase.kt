/*
 * Marks an announcement banner as seen by forwarding its String key to LoyaltyRepository; the Flow
 * emits Unit, so collectors receive no payload.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.LoyaltyRepository
import kotlinx.coroutines.flow.Flow

class UpdateAnnouncementBannerSeenUseCase(
    private val repository: LoyaltyRepository
) : UseCase<String, Unit>() {
    /**
     * Returns the key unchanged, with no validation.
     */
    override fun checkRequest(request: String): String = request

    override suspend fun executeRepo(
        requestBody: String,
        isRetry: Boolean
    ): Flow<Unit> = repository.updateAnnouncementBannerSeen(requestBody)
}
