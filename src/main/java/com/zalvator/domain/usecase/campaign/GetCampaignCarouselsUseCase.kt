/*
 * Fetches campaign carousels by passing a CampaignsCarouselRequest straight to
 * CampaignsRepository.getCampaignCarousels and returning that repository's Flow of
 * CampaignsCarouselModel.
 */
package com.zalvator.domain.usecase.campaign

import com.zalvator.data.data.remote.campaign.CampaignsCarouselRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.campaign.CampaignsCarouselModel
import com.zalvator.repository.CampaignsRepository
import kotlinx.coroutines.flow.Flow

class GetCampaignCarouselsUseCase(
    private val campaignsRepository: CampaignsRepository
) : UseCase<CampaignsCarouselRequest, CampaignsCarouselModel>() {


    /**
     * Performs no validation or rewriting; the request comes back exactly as received.
     */
    override fun checkRequest(request: CampaignsCarouselRequest): CampaignsCarouselRequest = request

    /**
     * The isRetry flag is not used, so every call reaches the repository the same way.
     */
    override suspend fun executeRepo(
        requestBody: CampaignsCarouselRequest,
        isRetry: Boolean
    ): Flow<CampaignsCarouselModel> = campaignsRepository.getCampaignCarousels(campaignsCarouselRequest = requestBody)
}
