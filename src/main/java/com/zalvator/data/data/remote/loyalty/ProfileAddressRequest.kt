package com.zalvator.data.data.remote.loyalty

// Request DTO for the profile address
data class ProfileAddressRequest(
    val province: String,
    val district: String,
    val subDistrict: String,
    val zipCode: String,
    val ownershipStatus: String? = null,
    val houseType: String? = null
)
