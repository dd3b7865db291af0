package com.zalvator.data.data.remote.affiliate

import com.google.gson.annotations.SerializedName

/**
 * Response from POST /api/v1/affiliate/generateLink
 */
data class AffiliateGenerateLinkResponse(
    @SerializedName("affiliateLink")
    val affiliateLink: String? = null,

    @SerializedName("isNewLink")
    val isNewLink: Boolean? = null,

    @SerializedName("message")
    val message: String? = null
)
