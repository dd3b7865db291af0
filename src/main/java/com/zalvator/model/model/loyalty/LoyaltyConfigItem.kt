/*
 * Holds an optional id, value and image URL, each null by default.
 */
package com.zalvator.model.model.loyalty

data class LoyaltyConfigItem(
    val id: String? = null,
    val value: String? = null,
    val imageUrl: String? = null,
)
