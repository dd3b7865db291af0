/*
 * Holds one promotion ID; equal IDs make equal requests.
 */
package com.zalvator.data.data.remote.cart.applyshop

data class PromotionRequest(
    val promotionId: String
)
