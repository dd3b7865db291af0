/*
 * Holds one product entry from a JSON response for Gson to fill, with each property bound to the
 * identically named JSON key and the nested analytics object mapped to its own response type.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor that Gson can use. Any key absent from the JSON is left as null, and callers must
 * null-check each field, including price, quantity and the category levels, before using it.
 */
data class InvalidProductsResponse(
    @SerializedName("skuNumber") val skuNumber: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("imageTagLabel") val imageTagLabel: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("priceOriginal") val priceOriginal: Double? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("collectionName") val collectionName: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("sellerId") val sellerId: String? = null,
    @SerializedName("analytics") val analytics: AnalyticsProductResponse? = null,
    @SerializedName("categoryLvl1") val categoryLvl1: String? = null,
    @SerializedName("categoryLvl1Id") val categoryLvl1Id: String? = null,
    @SerializedName("categoryLvl2") val categoryLvl2: String? = null,
    @SerializedName("categoryLvl2Id") val categoryLvl2Id: String? = null,
    @SerializedName("categoryLvl3") val categoryLvl3: String? = null,
    @SerializedName("categoryLvl3Id") val categoryLvl3Id: String? = null,
    @SerializedName("leafCategoryId") val leafCategoryId: String? = null,
    @SerializedName("leafCategory") val leafCategory: String? = null
)
