package com.zalvator.data.data.remote.loyalty

/**
 * Response DTO for loyalty registration.
 */
data class LoyaltyRegistrationResponse(
    val status: String? = null
)
