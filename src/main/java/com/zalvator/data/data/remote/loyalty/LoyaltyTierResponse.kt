/*
 * Carries one loyalty tier's display data, minimum order value, tag level and point detail.
 */
package com.zalvator.data.data.remote.loyalty

/**
 * Every property defaults to null, so any absent field is left as null.
 */
data class LoyaltyTierResponse(
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val profileImageUrl: String? = null,
    val minimumOrderValue: Double? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val backgroundColorList: List<String?>? = null,
    val tagLevel: TagLevelResponse? = null,
    val pointDetail: PointDetailResponse? = null
)
