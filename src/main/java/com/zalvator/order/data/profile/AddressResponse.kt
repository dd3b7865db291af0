package com.zalvator.order.data.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wire model for one saved address; every field except addressIdfier is optional, so absent keys
 * fall back to null. Some properties are renamed from their keys: "city" fills provinceName,
 * "districtCode" fills districtId, "subDistrictCode" fills subDistrictId, "zipCode" fills
 * postalCode.
 */
data class AddressResponse(
    @b_2("addressIdfier")
    val addressIdfier: String,
    @b_2("additionalPhoneNo")
    val additionalPhoneNo: String? = null,
    @b_2("address")
    val address: String? = null,
    @b_2("addressLine1")
    val addressLine1: String? = null,
    @b_2("addressLine2")
    val addressLine2: String? = null,
    @b_2("addressType")
    val addressType: String? = null,
    @b_2("alternateAddress")
    val alternateAddress: String? = null,
    @b_2("city")
    val provinceName: String? = null,
    @b_2("defaultAddress")
    val defaultAddress: Boolean? = null,
    @b_2("defaultTaxAddress")
    val defaultTaxAddress: Boolean? = null,
    @b_2("districtCode")
    val districtId: String? = null,
    @b_2("districtName")
    val districtName: String? = null,
    @b_2("fullName")
    val fullName: String? = null,
    @b_2("landmark")
    val landmark: String? = null,
    @b_2("phoneNo")
    val phoneNo: String? = null,
    @b_2("phoneVerified")
    val phoneVerified: Boolean? = null,
    @b_2("subDistrictCode")
    val subDistrictId: String? = null,
    @b_2("subDistrictName")
    val subDistrictName: String? = null,
    @b_2("zipCode")
    val postalCode: String? = null,
    @b_2("latitude")
    val latitude: Double? = null,
    @b_2("longitude")
    val longitude: Double? = null
) {
    companion object {
        /**
         * Fixed identifier string for an address that has no server-assigned id.
         */
        const val GUEST_ADDRESS_ID = "guestAddressId"
    }
}
