/*
 * Holds three group flags, each false when not given.
 */
package com.zalvator.model.model.loyalty

data class LoyaltyActivityPointProcessModel(
    val group1: Boolean = false,
    val group2: Boolean = false,
    val group3: Boolean = false
)
