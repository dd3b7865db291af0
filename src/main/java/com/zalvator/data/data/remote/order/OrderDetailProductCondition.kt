/*
 * Carries the four condition flags of an ordered product as read by Gson and exposed through
 * ProductCondition, where each nullable flag keeps null for a missing key, distinct from an
 * explicit false.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

data class OrderDetailProductCondition(
    @SerializedName("isClearance")
    override val isClearance: Boolean? = null,
    @SerializedName("isCustomMade")
    override val isCustomMade: Boolean? = null,
    @SerializedName("isFreeInstallation")
    override val isFreeInstallation: Boolean? = null,
    @SerializedName("isSample")
    override val isSample: Boolean? = null
) : ProductCondition
