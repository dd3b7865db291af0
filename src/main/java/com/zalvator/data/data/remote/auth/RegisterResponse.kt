/*
 * Maps a registration reply through Gson SerializedName keys: the shared status and error fields
 * that BaseResponse requires, plus a verification token and user id.
 */
package com.zalvator.data.data.remote.auth

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.common.BaseResponse

/**
 * verificationToken and userId have no defaults, so Kotlin callers must pass them explicitly,
 * though either may be null.
 */
data class RegisterResponse(
    @SerializedName("count") override val count: Int? = null,
    @SerializedName("status") override val status: String? = null,
    @SerializedName("error") override val error: String? = null,
    @SerializedName("errorCode") override val errorCode: String? = null,
    @SerializedName("errorAction") override val errorAction: String? = null,
    @SerializedName("detail") override val detail: String? = null,
    @SerializedName("message") override val message: String? = null,
    @SerializedName("errorMessages") override val errorMessages: List<String>? = null,
    @SerializedName("verificationToken") val verificationToken: String?,
    @SerializedName("userId") val userId: String?,
) : BaseResponse
