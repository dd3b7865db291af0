/*
 * Holds one delivery option that Gson builds from JSON, matching each key named in @SerializedName
 * to its property. The class has no logic, and nested data comes in as AccessoriesResponse items
 * and a DescriptionResponse.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable with a null default, so a key missing from the JSON leaves its value
 * null. Costs arrive as Doubles and times as unparsed strings, so callers must handle nulls and do
 * any conversion.
 */
data class DeliveryOptionResponse(
    @SerializedName("carrierId") val carrierId: Int? = null,
    @SerializedName("carrierName") val carrierName: String? = null,
    @SerializedName("minExpectedDeliveryTime") val minExpectedDeliveryTime: String? = null,
    @SerializedName("maxExpectedDeliveryTime") val maxExpectedDeliveryTime: String? = null,
    @SerializedName("estimatedDeliveryTime") val estimatedDeliveryTime: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("accessories") val accessories: List<AccessoriesResponse>? = null,
    @SerializedName("description") val description: DescriptionResponse? = null,
    @SerializedName("finalShippingCost") val finalShippingCost: Double? = null,
    @SerializedName("shippingCost") val shippingCost: Double? = null,
    @SerializedName("platformShippingDiscount") val platformShippingDiscount: Double? = null,
    @SerializedName("platformFlatoffDiscount") val platformFlatoffDiscount: Double? = null,
    @SerializedName("optionType") val optionType: String? = null,
    @SerializedName("optionTypeLabel") val optionTypeLabel: String? = null,
    @SerializedName("warehouseAddress") val warehouseAddress: String? = null,
    @SerializedName("carrierType") val carrierType: String? = null,
    @SerializedName("currency") val currency: String? = null
)
