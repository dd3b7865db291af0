/*
 * Holds one address as flat nullable fields, each defaulting to null, so a caller can build it
 * from only the fields it has; mapToEntity turns it into an AddressEntity.
 */
package com.zalvator.data.data.remote.profile

/**
 * Besides the text fields, it carries coordinates with the same nullable Double types as
 * AddressGeoRequest.
 */
data class AddressRequest (
    val addressIdfier : String ?= null,
    val addressId : Int? = null,
    val additionalPhoneNo : String? = null,
    val address : String? = null,
    val addressLine1 : String? = null,
    val addressLine2 : String? = null,
    val addressType : String? = null,
    val alternateAddress : String? = null,
    val city : String? = null,
    val defaultAddress : Boolean? = null,
    val defaultTaxAddress : Boolean? = null,
    val districtCode : String? = null,
    val districtName : String? = null,
    val fullName : String? = null,
    val landmark : String? = null,
    val phoneNo : String? = null,
    val phoneVerified : Boolean? = null,
    val subDistrictCode : String? = null,
    val subDistrictName : String? = null,
    val zipCode : String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
