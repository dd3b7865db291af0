/*
 * Immutable profile snapshot whose fields are all nullable; computed properties derive display
 * names that mask email addresses or phone digits, and the helper functions read the affiliate
 * profile to report agent and registration status.
 */
package com.zalvator.model.model.profile

import com.zalvator.extension.isEmailValid
import com.zalvator.extension.removePhoneNumberCountryCode
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.toMaskedEmail
import com.zalvator.model.model.auth.CustomFieldModel

/**
 * Every field defaults to null, and only expiredAt is a var, so it can be changed after
 * construction.
 */
data class ProfileModel(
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
    val customFields: CustomFieldModel? = null,
    var expiredAt: Long? = null,
    val gender: ProfileAnalyticsModel? = null,
    val address: ProfileAddressModel? = null,
    val occupation: ProfileAnalyticsModel? = null,
    val income: ProfileAnalyticsModel? = null,
    val maritalStatus: ProfileAnalyticsModel? = null,
    val lifestyles: List<ProfileAnalyticsModel>? = null,
    val isInfluencer: Boolean? = null,
    val affiliateProfileModel: AffiliateProfileModel? = null
) {
    /**
     * Treats an empty display name the same as a missing one.
     */
    private val name
        get() = displayName.takeIf { !it.isNullOrEmpty() }

    /**
     * An email-shaped display name is masked; otherwise the non-empty name is used, and when that
     * is null the masked email is the fallback.
     */
    val communityDisplayName
        get() = if (displayName.toDefaultValue().isEmailValid()) {
            displayName?.toMaskedEmail()
        } else {
            name
        } ?: email?.toMaskedEmail()

    // Falls back to the local phone number with characters 3..5 masked
    val displayNameUI
        get() = name ?: phoneNo?.removePhoneNumberCountryCode()
            ?.let { it.replaceRange(3.coerceAtMost(it.length), 6.coerceAtMost(it.length), "***") }

    /**
     * Matching is case-insensitive through uppercase, and a missing affiliate profile yields
     * false.
     */
    fun isAgent() = affiliateProfileModel?.userType?.uppercase() == "AGENT"
    fun isAgentRegisterCompleted() = isAgent() && isRegisterCompleted()
    fun isRegisterCompleted() = affiliateProfileModel?.registerStatus?.uppercase() == "COMPLETED"
}
