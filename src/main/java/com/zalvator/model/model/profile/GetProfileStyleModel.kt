/*
 * The domain result of a profile style request, pairing style data and errors with the profile and
 * offering checks on profile completeness.
 */
package com.zalvator.model.model.profile

import com.zalvator.model.model.common.ErrorModel

data class GetProfileStyleModel(
    val data: ProfileStyleModel? = null,
    val errors: List<ErrorModel>? = null,
    val profile: ProfileModel? = null,
) {
    /**
     * Returns false when the profile or dateOfBirth is null or empty. Any non-empty text counts as
     * provided, even spaces.
     */
    fun isDateOfBirthProvided(): Boolean {
        return this.profile?.dateOfBirth?.isNotEmpty() == true
    }

    fun isProfileNameProvided(): Boolean {
        return this.profile?.displayName?.isNotEmpty() == true
    }
}
