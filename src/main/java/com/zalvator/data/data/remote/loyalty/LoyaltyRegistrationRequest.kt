package com.zalvator.data.data.remote.loyalty

/**
 * Request DTO for loyalty registration.
 *
 * All fields are required; [address] is a nested address object.
 */
data class LoyaltyRegistrationRequest(
    val firstName: String,
    val lastName: String,
    val dob: String,
    val gender: String,
    val address: ProfileAddressRequest
)
