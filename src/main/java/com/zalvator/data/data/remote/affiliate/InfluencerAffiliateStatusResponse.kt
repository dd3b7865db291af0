package com.zalvator.data.data.remote.affiliate

import ii.b_2

/**
 * Defaults to null rather than false, so callers face three states.
 */
data class InfluencerAffiliateStatusResponse(
    @b_2("isInfluencer") val isInfluencer: Boolean? = null
)
