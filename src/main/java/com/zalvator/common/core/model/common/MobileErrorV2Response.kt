/*
 * Wraps ErrorV2Response under the JSON key error, which may be null.
 */
package com.zalvator.common.core.model.common

import com.google.gson.annotations.SerializedName

data class MobileErrorV2Response(
    @SerializedName("error")
    val error: ErrorV2Response? = null,
)
