/*
 * Holds an optional order number and seller id as strings; a non-numeric seller id becomes null
 * when mapped to an order detail.
 */
package com.zalvator.model.model.chat.message.attached

data class AttachedOrderModel(
    val orderNo: String? = null,
    val sellerId: String? = null
) : AttachedTextMessageModel
