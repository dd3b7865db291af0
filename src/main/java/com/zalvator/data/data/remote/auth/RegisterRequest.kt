/*
 * Holds the fields sent to register an account: contact details, OTP id and code, and optional
 * custom fields.
 */
package com.zalvator.data.data.remote.auth

/**
 * Every field defaults to null except userType ("BUYER") and signupSource ("APP").
 */
data class RegisterRequest(
    val phoneNo: String? = null,
    val useremail: String? = null,
    val userType: String? = "BUYER",
    val signupSource: String? = "APP",
    val fullName: String? = null,
    val preferredLanguage: String? = null,
    val phoneCountryCode: String? = null,
    val otpId: String? = null,
    val otp: String? = null,
    val macId: String? = null,
    val customFields: RegisterCustomFields? = null,
)
