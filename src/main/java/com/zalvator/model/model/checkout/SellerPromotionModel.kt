/*
 * Wraps an optional shop promotion, which defaults to null.
 */
package com.zalvator.model.model.checkout

data class SellerPromotionModel(
    val shopPromotion: ShopPromotionModel? = null,
)
