/*
 * Profile address data where each location and housing attribute is a ProfileAnalyticsModel and
 * the zip code is plain text. Every field is optional and defaults to null.
 */
package com.zalvator.model.model.profile

data class ProfileAddressModel(
    val province: ProfileAnalyticsModel? = null,
    val district: ProfileAnalyticsModel? = null,
    val subDistrict: ProfileAnalyticsModel? = null,
    val zipCode: String? = null,
    val houseType: ProfileAnalyticsModel? = null,
    val ownershipStatus: ProfileAnalyticsModel? = null,
)
