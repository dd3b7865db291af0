/*
 * Gets the loyalty announcement banner as an AnnouncementBannerModel from
 * LoyaltyRepository.getAnnouncementBanner, taking no input.
 */
package com.zalvator.domain.usecase.loyalty

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.loyalty.AnnouncementBannerModel
import com.zalvator.repository.LoyaltyRepository

class GetAnnouncementBannerUseCase(private val repository: LoyaltyRepository) : UseCase<Unit, AnnouncementBannerModel>() {

    /**
     * A Unit request holds nothing to check.
     */
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) = repository.getAnnouncementBanner()
}
