package com.zalvator.data.data.remote.profile

import com.zalvator.data.data.remote.loyalty.ProfileAddressRequest

/**
 * Profile update body; only the non-null fields are sent, so each caller sets the ones it changes.
 */
data class ProfileRequest(
    val username: String? = null,
    val profileImageBase64: String? = null,
    val dateOfBirth: String? = null,
    val occupation: String? = null,
    val maritalStatus: String? = null,
    val income: String? = null,
    val address: ProfileAddressRequest? = null,
    val lifestyle: List<String>? = null,
    val email: String? = null,
    val customFields: CustomFieldRequest? = null,
)
