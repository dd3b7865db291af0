/*
 * Gson model for one address entry, read from and written to JSON through the @SerializedName keys
 * rather than the Kotlin property names. All fields are nullable with null defaults except
 * addressIdfier.
 */
package com.zalvator.data.data.remote.profile

import com.google.gson.annotations.SerializedName

/**
 * Code that builds an item must pass addressIdfier, since it alone is non-null with no default.
 * When reading, provinceName also accepts the JSON key city and postalCode also accepts zipCode,
 * while writing always emits provinceName and postalCode. The districtCode and subDistrictCode
 * keys map to districtId and subDistrictId.
 */
data class AddressResponseItem(
        @SerializedName("addressIdfier")
        val addressIdfier: String,
        @SerializedName("addressId")
        val addressId: Int? = null,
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
        @SerializedName(
                "provinceName",
                alternate = ["city"]
        )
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
        @SerializedName(
                "postalCode",
                alternate = ["zipCode"]
        )
        val postalCode: String? = null,
        @SerializedName("latitude")
        val latitude: Double? = null,
        @SerializedName("longitude")
        val longitude: Double? = null,
        @SerializedName("branchCode")
        val branchCode: String? = null,
        @SerializedName("vat")
        val vat: String? = null
) {
    companion object {
        /**
         * Fixed identifier string kept on the class so other code can refer to it by name rather
         * than repeating the literal.
         */
        const val GUEST_ADDRESS_ID = "guestAddressId"
    }
}
