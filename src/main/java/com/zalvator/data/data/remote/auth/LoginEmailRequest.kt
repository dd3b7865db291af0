/*
 * The body for email login, where userType is sent as BUYER unless the caller passes another
 * value.
 */
package com.zalvator.data.data.remote.auth

data class LoginEmailRequest(
    val useremail: String?,
    val password: String?,
    val userType: String? = "BUYER"
)
