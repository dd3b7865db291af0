/*
 * Carries a user type and a register status as optional strings, both defaulting to null.
 */
package com.zalvator.data.data.local.profile

data class AffiliateProfileEntity(
    val userType: String? = null,
    val registerStatus: String? = null
)
