/*
 * Pairs a nullable completion percentage with nullable per-group process flags.
 */
package com.zalvator.data.data.remote.loyalty

data class LoyaltyActivityPointStatusResponse(
    val completedPercentage: Int?,
    val process: LoyaltyActivityPointStatusProcess?,
)
