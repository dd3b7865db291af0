/*
 * Gson model of an error body holding an optional error code and message.
 */
package com.zalvator.data.data.common

import com.google.gson.annotations.SerializedName

class MobileErrorResponse(
    @field:SerializedName("errorCode")
    val errorCode: String? = null,
    @field:SerializedName("errorMessage")
    val errorMessage: String? = null
)
