/*
 * Holds the parsed affiliate status reply: an influencer flag plus an optional affiliate profile,
 * both nullable.
 */
package com.zalvator.data.data.remote.affiliate

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.profile.AffiliateProfileResponse

data class AffiliateStatusResponse(

    @SerializedName("isInfluencer")
    val isInfluencer: Boolean? = null,

    @SerializedName("affiliate")
    val affiliate: AffiliateProfileResponse? = null

)
