/*
 * Requests a campaign's product listing with the same request and model types as the carousel use
 * case, but calls CampaignsRepository.getCampaignProductListing instead.
 */
package com.zalvator.domain.usecase.campaign

import com.zalvator.data.data.remote.campaign.CampaignsCarouselRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.campaign.CampaignsCarouselModel
import com.zalvator.repository.CampaignsRepository
import kotlinx.coroutines.flow.Flow

class GetCampaignProductListingUseCase(
    private val campaignsRepository: CampaignsRepository
) : UseCase<CampaignsCarouselRequest, CampaignsCarouselModel>() {

    /**
     * Identity check: the request passes through with no validation.
     */
    override fun checkRequest(request: CampaignsCarouselRequest): CampaignsCarouselRequest = request

    /**
     * isRetry is ignored, and the repository's Flow is returned directly with no mapping.
     */
    override suspend fun executeRepo(
        requestBody: CampaignsCarouselRequest,
        isRetry: Boolean
    ): Flow<CampaignsCarouselModel> = campaignsRepository.getCampaignProductListing(campaignsCarouselRequest = requestBody)
}
