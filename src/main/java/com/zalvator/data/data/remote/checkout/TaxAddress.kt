/*
 * Holds tax address details, including tax id and type, branch code, contact and postal address;
 * every field is a nullable String that defaults to null.
 */
package com.zalvator.data.data.remote.checkout

data class TaxAddress(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val branchCode: String? = null,
    val districtName: String? = null,
    val fullName: String? = null,
    val phoneNo: String? = null,
    val province: String? = null,
    val subDistrictName: String? = null,
    val taxId: String? = null,
    val taxType: String? = null,
    val zipCode: String? = null
)
