/*
 * Groups address details where province, district, subDistrict, houseType and ownershipStatus each
 * nest a ProfileAnalyticsResponse, while zipCode stays a plain string.
 */
package com.zalvator.data.data.remote.profile

data class ProfileAddressResponse(
    val province: ProfileAnalyticsResponse? = null,
    val district: ProfileAnalyticsResponse? = null,
    val subDistrict: ProfileAnalyticsResponse? = null,
    val zipCode: String? = null,
    val houseType: ProfileAnalyticsResponse? = null,
    val ownershipStatus: ProfileAnalyticsResponse? = null,
)
