package com.zalvator.data.data.remote.affiliate

import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults to null rather than false, so callers face three states.
 */
data class InfluencerAffiliateStatusResponse(
    @b_2("isInfluencer") val isInfluencer: Boolean? = null
)
