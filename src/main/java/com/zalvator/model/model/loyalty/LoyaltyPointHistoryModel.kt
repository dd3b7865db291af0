/*
 * Holds one loyalty point history entry for the domain layer, built from the remote response by a
 * one-to-one field copy.
 */
package com.zalvator.model.model.loyalty

import com.zalvator.data.data.remote.loyalty.LoyaltyPointHistoryResponse

data class LoyaltyPointHistoryModel(
    val id: String? = null,
    val detail: String? = null,
    val point: Double? = null,
    val createdAt :String? = null,
    val updatedAt :String? = null,
)

/**
 * Copies each field as it is, so nulls in the response stay null in the model.
 */
fun LoyaltyPointHistoryResponse.mapToDomain() = LoyaltyPointHistoryModel(
    id = this.id,
    detail = this.detail,
    point = this.point,
    createdAt = this.createdAt,
    updatedAt = this.updatedAt,
)
