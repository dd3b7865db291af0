/*
 * Describes the profile JSON body as a Gson-mapped data class whose @SerializedName keys match the
 * property names. Personal details are plain strings, while gender, occupation, income and marital
 * status share ProfileAnalyticsResponse, lifestyles is a list of it, and address, custom fields
 * and affiliate data use their own nested types.
 */
package com.zalvator.data.data.remote.profile

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.auth.CustomFieldResponse

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor Gson can use,
 * and any key missing from the JSON leaves that property null, which callers must handle for each
 * field.
 */
data class ProfileResponse(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("dateOfBirth") val dateOfBirth: String? = null,
    @SerializedName("profileImageUrl") val profileImageUrl: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phoneNo") val phoneNo: String? = null,
    @SerializedName("phoneCountryCode") val phoneCountryCode: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("customFields") val customFields: CustomFieldResponse? = null,
    @SerializedName("gender") val gender: ProfileAnalyticsResponse? = null,
    @SerializedName("address") val address: ProfileAddressResponse? = null,
    @SerializedName("occupation") val occupation: ProfileAnalyticsResponse? = null,
    @SerializedName("income") val income: ProfileAnalyticsResponse? = null,
    @SerializedName("maritalStatus") val maritalStatus: ProfileAnalyticsResponse? = null,
    @SerializedName("lifestyles") val lifestyles: List<ProfileAnalyticsResponse>? = null,
    @SerializedName("isInfluencer") val isInfluencer: Boolean? = null,
    @SerializedName("affiliate") val affiliate: AffiliateProfileResponse? = null,
)
