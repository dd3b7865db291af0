/*
 * Gson-mapped pairing of a phone number with an otpId.
 */
package com.zalvator.data.data.remote.auth

import com.google.gson.annotations.SerializedName

data class PhoneBypassConfig(
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("otpId") var otpId: String? = null
)
