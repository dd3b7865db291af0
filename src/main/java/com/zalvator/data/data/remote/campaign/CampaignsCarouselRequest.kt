/*
 * Carries one carousel type string as a plain immutable request value.
 */
package com.zalvator.data.data.remote.campaign

data class CampaignsCarouselRequest(
    val carouselType: String,
)
