/*
 * Gson model of a product's pricing: original and current price, discount percent, saving and
 * quantity, each nullable with a null default.
 */
package com.zalvator.data.data.remote.search.image

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("originalPrice")
    val originalPrice: Double? = null,
    @SerializedName("percentDiscount")
    val percentDiscount: Double? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("saving")
    val saving: Double? = null,
)
