/*
 * Gson-mapped "count" value that stays null when the JSON key is absent.
 */
package com.zalvator.data.data.remote.cart

import com.google.gson.annotations.SerializedName

data class MetaResponse(
    @SerializedName("count") val count: Int? = null
)
