/*
 * Gson-mapped reply holding a status, error details, an otpId, a masked phone and a list of user
 * types.
 */
package com.zalvator.data.data.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, since Gson leaves keys absent from the JSON as null, so callers must
 * null-check each one.
 */
data class OtpResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("error") val error: String?,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("errorAction") val errorAction: String?,
    @SerializedName("otpId") val otpId: String?,
    @SerializedName("maskedPhone") val maskedPhone: String?,
    @SerializedName("userTypes") val userTypes: List<String>?
)
