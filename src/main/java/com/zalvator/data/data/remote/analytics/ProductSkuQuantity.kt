/*
 * Analytics payload that pairs a SKU, serialized under the key "id", with its quantity.
 */
package com.zalvator.data.data.remote.analytics

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ProductSkuQuantity(
    @SerializedName("id")
    val skuNumber: String?,
    val quantity: Int?,
    val price: Double? = null,
    val skuName: String? = null
) {
    /**
     * Serializes a copy built from only skuNumber and quantity, so price and skuName never appear
     * in the output.
     */
    override fun toString(): String {
        return Gson().toJson(ProductSkuQuantity(skuNumber, quantity))
    }
}
