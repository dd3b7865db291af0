/*
 * Maps two server promotion shapes, checkout shipment promotions and promotions applied to an
 * order, onto the same PromotionModel, copying each field unchanged. The JvmName annotation places
 * these functions in the JVM class PromotionModelKt for Java callers.
 */
@file:JvmName("PromotionModelKt")

package com.zalvator.model.model.checkout

import com.zalvator.data.data.remote.checkout.GetCheckoutResponse
import com.zalvator.data.data.remote.order.OrderProductResponse

fun GetCheckoutResponse.ShipmentItemsPromotionResponse.mapToDomain(): PromotionModel =
    PromotionModel(
        id = id,
        type = type,
        promotionTarget = promotionTarget,
        discount = discount,
        discountPercentage = discountPercentage,
        minimumOrderValue = minimumOrderValue
    )

fun OrderProductResponse.AppliedPromotion.mapToDomain(): PromotionModel =
    PromotionModel(
        id = id,
        type = type,
        promotionTarget = promotionTarget,
        discount = discount,
        discountPercentage = discountPercentage,
        minimumOrderValue = minimumOrderValue
    )
