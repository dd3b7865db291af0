/*
 * Gson model of one address read from JSON. Four keys land on properties with other names: city
 * becomes provinceName, districtCode becomes districtId, subDistrictCode becomes subDistrictId,
 * and zipCode becomes postalCode. Only addressIdfier is non-null. Every other property is nullable
 * and defaults to null.
 */
package com.zalvator.order.data.profile

import com.google.gson.annotations.SerializedName

/**
 * When renaming a property, keep its SerializedName value, because the JSON key is what Gson
 * matches. Otherwise a field such as postalCode would stop reading zipCode.
 */
data class AddressResponse(
    @SerializedName("addressIdfier")
    val addressIdfier: String,
    @SerializedName("additionalPhoneNo")
    val additionalPhoneNo: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("addressLine1")
    val addressLine1: String? = null,
    @SerializedName("addressLine2")
    val addressLine2: String? = null,
    @SerializedName("addressType")
    val addressType: String? = null,
    @SerializedName("alternateAddress")
    val alternateAddress: String? = null,
    @SerializedName("city")
    val provinceName: String? = null,
    @SerializedName("defaultAddress")
    val defaultAddress: Boolean? = null,
    @SerializedName("defaultTaxAddress")
    val defaultTaxAddress: Boolean? = null,
    @SerializedName("districtCode")
    val districtId: String? = null,
    @SerializedName("districtName")
    val districtName: String? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("landmark")
    val landmark: String? = null,
    @SerializedName("phoneNo")
    val phoneNo: String? = null,
    @SerializedName("phoneVerified")
    val phoneVerified: Boolean? = null,
    @SerializedName("subDistrictCode")
    val subDistrictId: String? = null,
    @SerializedName("subDistrictName")
    val subDistrictName: String? = null,
    @SerializedName("zipCode")
    val postalCode: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null
) {
    companion object {
        /**
         * A fixed identifier string exposed through the companion. This class neither assigns it
         * nor compares against it.
         */
        const val GUEST_ADDRESS_ID = "guestAddressId"
    }
}
