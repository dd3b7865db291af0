/*
 * Gson-mapped pair of a success flag and an error message.
 */
package com.zalvator.data.data.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so JSON keys that are missing arrive as null.
 */
data class MergeCartResponse(
    @SerializedName("isSuccess") val isSuccess: Boolean?,
    @SerializedName("errorMessage") val errorMessage: String?
)
