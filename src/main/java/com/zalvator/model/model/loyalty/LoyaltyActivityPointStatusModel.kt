/*
 * Pairs a completed percentage with the three group flags.
 */
package com.zalvator.model.model.loyalty

data class LoyaltyActivityPointStatusModel(
    val completedPercentage: Int,
    val process: LoyaltyActivityPointProcessModel
)
