/*
 * Phone number plus user type and locale, which default to BUYER and th.
 */
package com.zalvator.data.data.remote.auth

data class OtpRequest(
    val phone: String? = null,
    val userType: String? = "BUYER",
    val locale: String? = "th"
)
