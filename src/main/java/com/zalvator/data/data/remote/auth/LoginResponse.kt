/*
 * Gson maps a login reply's JSON onto this class by the keys in its SerializedName annotations.
 * One reply can carry error fields, the user's profile, access and refresh tokens, and
 * verification flags. The user's email is read from either the "useremail" or the "email" key.
 */
package com.zalvator.data.data.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * Only accessToken and refreshToken are var, so those two can be replaced after parsing while
 * every other field stays fixed. customFields and meta hold nested response objects that are
 * parsed the same way.
 */
data class LoginResponse (
    @SerializedName("status") val status: String?,
    @SerializedName("error") val error: String?,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("errorAction") val errorAction: String?,
    @SerializedName("phoneNo") val phoneNo: String?,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("preferredLanguage") val preferredLanguage: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("accessToken") var accessToken: String?,
    @SerializedName("refreshToken") var refreshToken: String?,
    @SerializedName("customFields") val customFields: CustomFieldResponse?,
    @SerializedName("userTypes") val userTypes: List<String>,
    @SerializedName(value = "useremail", alternate = ["email"]) val useremail: String?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("googleId") val googleId: String?,
    @SerializedName("emailVerified") val emailVerified: Boolean,
    @SerializedName("phoneVerified") val phoneVerified: Boolean,
    @SerializedName("socialFlag") val socialFlag: Boolean,
    @SerializedName("staySignedIn") val staySignedIn: Boolean,
    @SerializedName("lastAccessToken1") val lastAccessToken1: String?,
    @SerializedName("lastAccessToken2") val lastAccessToken2: String?,
    @SerializedName("phoneCountryCode") val phoneCountryCode: String?,
    @SerializedName("meta") val meta: MetaResponse?
)
