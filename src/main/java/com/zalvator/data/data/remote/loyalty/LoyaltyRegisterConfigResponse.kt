package com.zalvator.data.data.remote.loyalty

/**
 * Response DTO holding the option lists for the loyalty registration form
 * (gender, occupation, income, marital status, etc.).
 *
 * Every list is nullable and defaults to null.
 */
data class LoyaltyRegisterConfigResponse(
    val gender: List<LoyaltyConfigItemResponse>? = null,
    val occupation: List<LoyaltyConfigItemResponse>? = null,
    val income: List<LoyaltyConfigItemResponse>? = null,
    val maritalStatus: List<LoyaltyConfigItemResponse>? = null,
    val lifestyle: List<LoyaltyConfigItemResponse>? = null,
    val ownershipStatus: List<LoyaltyConfigItemResponse>? = null,
    val houseType: List<LoyaltyConfigItemResponse>? = null
)
