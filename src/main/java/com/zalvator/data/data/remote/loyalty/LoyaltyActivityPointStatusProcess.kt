/*
 * Holds three nullable flags, one per group, describing point status progress.
 */
package com.zalvator.data.data.remote.loyalty

data class LoyaltyActivityPointStatusProcess(
    val group1: Boolean?,
    val group2: Boolean?,
    val group3: Boolean?,
)
