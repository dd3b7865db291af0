/*
 * Describes the campaign asset payload that Gson fills for both campaign endpoints. Every field is
 * nullable and defaults to null, so a key missing from the JSON leaves its field null instead of
 * failing.
 */
package com.zalvator.data.data.remote.campaign

import com.google.gson.annotations.SerializedName

data class CampaignsCarouselResponse(
    @SerializedName("startDate")
    val startDate: Int? = null,
    @SerializedName("endDate")
    val endDate: Int? = null,
    @SerializedName("logoUrl")
    val logoUrl: String? = null,
    @SerializedName("backgroundUrl")
    val backgroundUrl: String? = null,
    @SerializedName("campaignTagId")
    val campaignTagId: String? = null,
    @SerializedName("campaignType")
    val campaignType: String? = null,
    @SerializedName("campaignTitle")
    val campaignTitle: String? = null,
)
