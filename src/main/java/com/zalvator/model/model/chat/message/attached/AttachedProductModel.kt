package com.zalvator.model.model.chat.message.attached

/**
 * Holds only the SKU id as a string, null by default.
 */
data class AttachedProductModel(
    val skuId: String? = null
) : AttachedTextMessageModel
