/*
 * Describes a profile address where only the zip code is a plain string; the other five fields
 * each pair an analytics name with a value.
 */
package com.zalvator.data.data.local.profile

data class ProfileAddressEntity(
    val province: ProfileAnalyticsEntity? = null,
    val district: ProfileAnalyticsEntity? = null,
    val subDistrict: ProfileAnalyticsEntity? = null,
    val zipCode: String? = null,
    val houseType: ProfileAnalyticsEntity? = null,
    val ownershipStatus: ProfileAnalyticsEntity? = null
)
