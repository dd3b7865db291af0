/*
 * Gson model of a seller: tag list, type and preferred flag, each nullable.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class AnalyticsSellerResponse(
    @SerializedName("sellerTag")
    val sellerTag: List<String>? = null,
    @SerializedName("sellerType")
    val sellerType: String? = null,
    @SerializedName("isPreferredSeller")
    val isPreferredSeller: Boolean? = null
) {
    /**
     * A null tag list prints as null, an empty one as [].
     */
    override fun toString(): String {
        return "AnalyticsSellerResponse(sellerTag=$sellerTag, sellerType=$sellerType, isPreferredSeller=$isPreferredSeller)"
    }
}
