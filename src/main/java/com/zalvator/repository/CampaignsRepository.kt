/*
 * Declares two suspending campaign calls that take the same carousel request and each emit a
 * CampaignsCarouselModel, one for carousels and one for product listings.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.campaign.CampaignsCarouselRequest
import com.zalvator.model.model.campaign.CampaignsCarouselModel
import kotlinx.coroutines.flow.Flow

interface CampaignsRepository {
  suspend fun getCampaignCarousels(campaignsCarouselRequest: CampaignsCarouselRequest):
      Flow<CampaignsCarouselModel>

  suspend fun getCampaignProductListing(campaignsCarouselRequest: CampaignsCarouselRequest):
      Flow<CampaignsCarouselModel>
}
