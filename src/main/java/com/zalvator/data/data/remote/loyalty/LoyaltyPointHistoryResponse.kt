/*
 * One point history entry; point is a Double, and every field defaults to null.
 */
package com.zalvator.data.data.remote.loyalty

data class LoyaltyPointHistoryResponse(
    val id: String? = null,
    val detail: String? = null,
    val point: Double? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
