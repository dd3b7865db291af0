/*
 * Fetches campaign carousel data from CampaignsMobileService and exposes each call as a Flow of
 * CampaignsCarouselModel. Both methods build an anonymous BaseServiceFlow whose callService makes
 * the request and whose mapResponse converts the response with mapToDomain, then return what
 * execute() produces.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.campaign.CampaignsCarouselRequest
import com.zalvator.data.data.remote.campaign.CampaignsCarouselResponse
import com.zalvator.data.data.remote.campaign.CampaignsMobileService
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.campaign.CampaignsCarouselModel
import com.zalvator.model.model.campaign.mapToDomain
import com.zalvator.repository.CampaignsRepository
import kotlinx.coroutines.flow.Flow

class CampaignsRepositoryImpl(private val campaignsService: CampaignsMobileService) : CampaignsRepository {

  override suspend fun getCampaignCarousels(request: CampaignsCarouselRequest): Flow<CampaignsCarouselModel> =
    object : BaseServiceFlow<CampaignsCarouselResponse, CampaignsCarouselModel>() {
      override suspend fun callService(): CampaignsCarouselResponse {
        // Only carouselType is read from the request; no other field of the request is sent.
        return campaignsService.getCarousels(request.carouselType)
      }

      override fun mapResponse(from: CampaignsCarouselResponse): CampaignsCarouselModel {
        return from.mapToDomain()
      }
    }.execute()

  override suspend fun getCampaignProductListing(request: CampaignsCarouselRequest): Flow<CampaignsCarouselModel> {
    return object : BaseServiceFlow<CampaignsCarouselResponse, CampaignsCarouselModel>() {
      override suspend fun callService(): CampaignsCarouselResponse {
        // Uses the same request field and the same mapping as getCampaignCarousels; only the
        // service endpoint differs.
        return campaignsService.getCampaignsProductListing(request.carouselType)
      }

      override fun mapResponse(from: CampaignsCarouselResponse): CampaignsCarouselModel {
        return from.mapToDomain()
      }
    }.execute()
  }

}
