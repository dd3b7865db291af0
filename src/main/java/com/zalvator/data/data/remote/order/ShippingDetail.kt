/*
 * Holds carrier and method details for a shipment, parsed by Gson; a missing key leaves its field
 * null.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

/**
 * isViewDetail is nullable, so an absent key reads as null, not false.
 */
data class ShippingDetail(
    @SerializedName("carrierName")
    val carrierName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("shippingMethod")
    val shippingMethod: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("isViewDetail")
    val isViewDetail: Boolean? = null
)
