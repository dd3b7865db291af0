/*
 * Holds one campaign carousel entry; its start and end dates are epoch milliseconds, the other
 * fields optional.
 */
package com.zalvator.model.model.campaign

data class CampaignsCarouselModel(
    val startDate: Long,
    val endDate: Long,
    val logoUrl: String? = null,
    val backgroundUrl: String? = null,
    val campaignTagId: String? = null,
    val campaignType: String? = null,
    val campaignTitle: String? = null
)
