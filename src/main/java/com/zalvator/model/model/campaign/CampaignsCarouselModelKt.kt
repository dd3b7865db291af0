/*
 * Converts a campaign carousel response into its domain model, copying the text fields unchanged
 * and turning the start and end dates from epoch seconds into milliseconds after toDefaultValue.
 */
@file:JvmName("CampaignsCarouselModelKt")

package com.zalvator.model.model.campaign

import com.zalvator.data.data.remote.campaign.CampaignsCarouselResponse
import com.zalvator.extension.convertEpochSecToMillis
import com.zalvator.extension.toDefaultValue

fun CampaignsCarouselResponse.mapToDomain(): CampaignsCarouselModel {
    return CampaignsCarouselModel(
        startDate = startDate.toDefaultValue().convertEpochSecToMillis(),
        endDate = endDate.toDefaultValue().convertEpochSecToMillis(),
        logoUrl = logoUrl,
        backgroundUrl = backgroundUrl,
        campaignTagId = campaignTagId,
        campaignType = campaignType,
        campaignTitle = campaignTitle
    )
}
