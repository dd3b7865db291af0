/*
 * Holds the result of a login call as nullable strings, flags and a list of user types.
 * mapToDomain fills it from a LoginResponse through a Gson round trip. The companion constants
 * give the fixed strings to compare response values with.
 */
package com.zalvator.model.model.auth

/**
 * Property names must match the JSON names Gson writes for LoginResponse, because mapToDomain
 * copies values by name, so renaming a property silently drops its value.
 */
data class LoginModel(

    val status: String? = null,

    val error: String? = null,

    /** Compared against [OTP_INVALID] / [UNREGISTER] */
    val errorCode: String? = null,

    val errorAction: String? = null,

    val phoneNo: String? = null,

    val fullName: String? = null,

    val preferredLanguage: String? = null,

    val userId: String? = null,

    val accessToken: String? = null,

    val refreshToken: String? = null,

    val customFields: CustomFieldModel? = null,

    val userTypes: List<String> = emptyList(),

    val useremail: String? = null,

    val userName: String? = null,

    val googleId: String? = null,

    val emailVerified: Boolean = false,

    val phoneVerified: Boolean = false,

    val socialFlag: Boolean = false,

    val staySignedIn: Boolean = false,

    val lastAccessToken1: String? = null,

    val lastAccessToken2: String? = null,

    val phoneCountryCode: String? = null,

    val meta: MetaModel? = null

) {
    companion object {
        const val ACTIVE = "ACTIVE"
        const val DELETE_REQUESTED = "DELETE_REQUESTED"
        const val OTP_INVALID = "OTP_NOT_FOUND_OR_EXPIRED"
        const val UNREGISTER = "UNABLE_TO_GET_USER_FROM_DB"
    }
}
