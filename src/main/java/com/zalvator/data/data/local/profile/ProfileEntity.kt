/*
 * Holds one user's profile as a plain data record, nesting a custom-field entity, an address,
 * affiliate data and ProfileAnalyticsEntity values for attributes such as gender, income and
 * lifestyles. Being a data class, it gets equality, hashCode, toString and copy() from its
 * constructor properties.
 */
package com.zalvator.data.data.local.profile

/**
 * Every property defaults to null, so a profile can be built from any subset of fields. Only
 * expiredAt is a var and can be reassigned in place. Every other field changes only through
 * copy().
 */
data class ProfileEntity(
    val userId: String? = null,
    val displayName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val profileImageUrl: String? = null,
    val email: String? = null,
    val phoneNo: String? = null,
    val phoneCountryCode: String? = null,
    val status: String? = null,
    val customFields: CustomFieldEntity? = null,
    var expiredAt: Long? = null,
    val gender: ProfileAnalyticsEntity? = null,
    val address: ProfileAddressEntity? = null,
    val occupation: ProfileAnalyticsEntity? = null,
    val income: ProfileAnalyticsEntity? = null,
    val maritalStatus: ProfileAnalyticsEntity? = null,
    val lifestyles: List<ProfileAnalyticsEntity>? = null,
    val ownershipStatus: ProfileAnalyticsEntity? = null,
    val houseType: ProfileAnalyticsEntity? = null,
    val isInfluencer: Boolean? = null,
    val affiliate: AffiliateProfileEntity? = null
)
