/*
 * Holds one loyalty tier's display details and order threshold, with every field nullable and
 * defaulting to null.
 */
package com.zalvator.data.data.remote.loyalty

data class LoyaltyTierDetailResponse(
  val id: Int? = null,
  val code: String? = null,
  val name: String? = null,
  val description: String? = null,
  val imageUrl: String? = null,
  val minimumOrderValue: Double? = null,
  val isCurrentTier: Boolean? = null
)
