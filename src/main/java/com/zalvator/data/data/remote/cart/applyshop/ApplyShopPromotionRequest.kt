/*
 * Pairs a seller ID with the promotion request for that seller.
 */
package com.zalvator.data.data.remote.cart.applyshop

class ApplyShopPromotionRequest(
    val sellerId: String,
    val promotionRequest: PromotionRequest
)
