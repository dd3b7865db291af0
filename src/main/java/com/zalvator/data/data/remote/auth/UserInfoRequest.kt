/*
 * Holds optional user profile values for a request; every field defaults to null, so any subset
 * can be given.
 */
package com.zalvator.data.data.remote.auth

data class UserInfoRequest(
    val fullName: String? = null,
    val phoneNo: String? = null,
    val birthday: String? = null,
    val customFields: CustomFieldRequest? = null,
    val useremail: String? = null
) {
    data class CustomFieldRequest(
        val subscribeNewsletters: String? = null,
        val sharePersonalInfo: String? = null

    )
}
