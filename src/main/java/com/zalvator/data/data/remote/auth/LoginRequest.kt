/*
 * Holds an OTP login's phone number, code and code id, defaulting to buyer, no stay-signed-in and
 * no cart merge.
 */
package com.zalvator.data.data.remote.auth

data class LoginRequest(
    val otpId: String?,
    val phoneNo: String?,
    val otp: String?,
    val userType: String? = "BUYER",
    val staySignedIn: Boolean = false,
    val isMergeCart: Boolean = false,
)
