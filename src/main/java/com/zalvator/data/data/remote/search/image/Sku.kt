/*
 * Gson model of a product SKU: a name and a number, both nullable strings.
 */
package com.zalvator.data.data.remote.search.image

import com.google.gson.annotations.SerializedName

data class Sku(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("number")
    val number: String? = null,
)
