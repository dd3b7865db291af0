/*
 * Holds one product line of an order detail and works out from its condition whether the product
 * is a free sample.
 */
package com.zalvator.model.model.order

import com.zalvator.extension.toDefaultValue

data class GetOrderDetailProductModel (
    val collectionName: String,
    val condition: GetOrderDetailConditionModel?,
    val discount: Double,
    val imageUrl: String,
    val price: Double,
    val priceOriginal: Double,
    val productId: String,
    val quantity: Int,
    val title: String
){
    val isProductFreeSample :
        Boolean
        get() {
            // A null condition yields null here, which is passed to toDefaultValue with false.
            return condition?.isSample.toDefaultValue(false)
        }
}
