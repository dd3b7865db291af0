/*
 * Config entry whose id, value and image URL all default to null.
 */
package com.zalvator.data.data.remote.loyalty

data class LoyaltyConfigItemResponse(
    val id: String? = null,
    val value: String? = null,
    val imageUrl: String? = null
)
