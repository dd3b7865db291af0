package com.zalvator.model.model.chat.message.attached

import com.zalvator.model.model.product.ProductModel

/**
 * Holds only the SKU id as a string, null by default.
 */
data class AttachedProductModel(
    val skuId: String? = null
) : AttachedTextMessageModel

/**
 * Builds a product carrying only the attached SKU, for the chat preview.
 */
fun AttachedProductModel.mapToDomain() = ProductModel(objectId = skuId)
