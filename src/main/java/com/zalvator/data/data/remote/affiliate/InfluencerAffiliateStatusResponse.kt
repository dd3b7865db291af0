/*
 * Holds one nullable flag that Gson reads from the JSON key "isInfluencer".
 */
package com.zalvator.data.data.remote.affiliate

import com.google.gson.annotations.SerializedName

data class InfluencerAffiliateStatusResponse(
    @SerializedName("isInfluencer") val isInfluencer: Boolean? = null
)
