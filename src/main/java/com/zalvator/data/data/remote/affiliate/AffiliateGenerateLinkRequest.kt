package com.zalvator.data.data.remote.affiliate

/**
 * Request for POST /api/v1/affiliate/generateLink
 */
data class AffiliateGenerateLinkRequest(
    val productId: String
)
