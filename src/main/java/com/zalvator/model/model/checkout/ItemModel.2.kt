package com.zalvator.model.model.checkout

import com.zalvator.data.data.remote.cart.coupon.SKUDetail
import com.zalvator.data.data.remote.order.OrderProductResponse
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.MyCartModel

/**
 * Null customMade and userReviewAvailable become false. Note the swap: totalPrice takes the
 * original price and totalPriceAfterDiscount takes the discounted total.
 */
fun OrderProductResponse.ShipmentItem.mapToDomain() = ItemModel(
    productId = productId,
    productName = skuName,
    productImageUrl = imageUrl,
    price = salePrice,
    quantity = quantity,
    variants = collectionName,
    totalDiscount = totalDiscount,
    totalPriceAfterDiscount = totalPrice,
    totalPrice = totalPriceOriginal,
    gifts = appliedPromotions?.map { it.mapToDomain() },
    condition = MyCartModel.Condition(
        isCustomMade = (customMade ?: false)
    ),
    userReviewAvailable = userReviewAvailable ?: false
)

/**
 * Null price, quantity or productId fall back to toDefaultValue defaults.
 */
fun ItemModel.toSKUDetail() = SKUDetail(
    price = price.toDefaultValue(),
    quantity = quantity.toDefaultValue(),
    productId = productId.toDefaultValue()
)
