/*
 * Holds the choice lists for each loyalty sign-up attribute.
 */
package com.zalvator.model.model.loyalty

/**
 * Each list defaults to null when no value is given for that attribute.
 */
data class LoyaltyRegisterConfigModel(
    val gender: List<LoyaltyConfigItem>? = null,
    val occupation: List<LoyaltyConfigItem>? = null,
    val income: List<LoyaltyConfigItem>? = null,
    val maritalStatus: List<LoyaltyConfigItem>? = null,
    val lifestyle: List<LoyaltyConfigItem>? = null,
    val ownershipStatus: List<LoyaltyConfigItem>? = null,
    val houseType: List<LoyaltyConfigItem>? = null
)
