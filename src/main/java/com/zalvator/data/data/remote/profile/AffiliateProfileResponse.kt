/*
 * Carries the user type and registration status as strings, both nullable with null defaults.
 */
package com.zalvator.data.data.remote.profile

import com.google.gson.annotations.SerializedName

data class AffiliateProfileResponse(
    @SerializedName("userType")
    val userType: String? = null,
    @SerializedName("registerStatus")
    val registerStatus: String? = null,
)
