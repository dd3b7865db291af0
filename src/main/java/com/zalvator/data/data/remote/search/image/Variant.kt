/*
 * Gson model of a product variant: group, size, icon URL, code, value and sequence, all nullable
 * and read from same-named JSON keys.
 */
package com.zalvator.data.data.remote.search.image

import com.google.gson.annotations.SerializedName

data class Variant(
    @SerializedName("group")
    val group: String? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("sequence")
    val sequence: Int? = null,
)
