package com.zalvator.model.model.auth

import com.zalvator.extension.removePhoneNumberCountryCode

data class UserInfoModel(
    val status: String? = null,
    val error: String? = null,
    val errorCode: String? = null,
    val errorAction: String? = null,
    val userId: String? = null,
    val phoneNo: String? = null,
    val fullName: String? = null,
    val birthDay: String? = null,
    val customFields: CustomFieldModel? = null,
    val useremail: String? = null,
    val phoneCountryCode: String? = null
) {

    /**
     * An empty name counts as missing, so displayName falls back to the phone number instead of
     * showing a blank.
     */
    private fun getName(): String? {
        return if (fullName.isNullOrEmpty()) {
            null
        } else {
            fullName
        }
    }

    // Falls back to the phone number without country code, partly masked
    val displayName: String?
        get() {
            // The range is clamped to the number's length, so a shorter number doesn't throw; it
            // masks characters 3 to 5, e.g. "0812345678" becomes "081***5678".
            return getName() ?: phoneNo?.removePhoneNumberCountryCode()?.let {
                it.replaceRange(
                    3.coerceAtMost(it.length),
                    6.coerceAtMost(it.length),
                    "***"
                )
            }
        }

    /**
     * Known values of status.
     */
    companion object {
        val ACTIVE = "ACTIVE"
        val DELETE_REQUESTED = "DELETE_REQUESTED"
    }
}
