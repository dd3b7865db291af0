/*
 * Holds a loyalty tier's display data with a nested tag level and point detail; every field is
 * nullable and defaults to null.
 */
package com.zalvator.model.model.loyalty

data class LoyaltyTierModel(
    val id: String? = null,
    val name: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val imageUrl: String? = null,
    val profileImageUrl: String? = null,
    val minimumOrderValue: Double? = null,
    val backgroundColorList: List<String>? = null,
    val tagLevel: TagLevel? = null,
    val pointDetail: PointDetail? = null,
)
