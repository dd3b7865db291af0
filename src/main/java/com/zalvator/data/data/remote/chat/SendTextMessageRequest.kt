/*
 * Request to send a text message to groupUrl, with optional text, a custom type and attached
 * product or order data.
 */
package com.zalvator.data.data.remote.chat

data class SendTextMessageRequest(
    val groupUrl: String,
    val message: String? = null,
    val customType: String? = null,
    val attachedData: AttachedData? = null,

    ) {
    /**
     * Every field defaults to null, so a caller sets only the product, order or shipment fields
     * that apply.
     */
    data class AttachedData(
        val skuId: String? = null,
        val skuName: String? = null,
        val productName: String? = null,
        val variantName: Map<String, String>? = null,
        val originalPrice: Double? = null,
        val promotionPrice: Double? = null,
        val productImageUrl: String? = null,
        val productUrl: String? = null,
        val orderNo: String? = null,
        val sellerId: String? = null,
        val shipmentId: String? = null,
    )
}
