/*
 * Maps a warehouse record read from JSON with Gson, holding location fields, a pickup contact, and
 * a separate general address and phone. Every property is a nullable String, so values such as
 * postal codes keep their exact text.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class WareHouseResponse(
    @SerializedName("warehouseId") val warehouseId: String? = null,
    @SerializedName("warehouseName") val warehouseName: String? = null,
    @SerializedName("addressLine1") val addressLine1: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("stateProvince") val stateProvince: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("postalCode") val postalCode: String? = null,
    @SerializedName("districtName") val districtName: String? = null,
    @SerializedName("subDistrictCode") val subDistrictCode: String? = null,
    @SerializedName("subDistrictName") val subDistrictName: String? = null,
    @SerializedName("provinceName") val provinceName: String? = null,
    @SerializedName("pickupContactFirstName") val pickupContactFirstName: String? = null,
    @SerializedName("pickupContactLastName") val pickupContactLastName: String? = null,
    @SerializedName("pickupContactInstructions") val pickupContactInstructions: String? = null,
    @SerializedName("pickupContactPhone") val pickupContactPhone: String? = null,
    @SerializedName("pickupContactEmailAddress") val pickupContactEmailAddress: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("contactPhone") val contactPhone: String? = null
)
