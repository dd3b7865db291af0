/*
 * Models one shipment of an order: its shop, seller, delivery dates, status and totals, plus its
 * items and each item's promotions. Every property is nullable and defaults to null, so an
 * instance can be built from any subset of fields. The lists may also hold null entries.
 */
package com.zalvator.data.data.remote.order

import com.zalvator.data.data.remote.checkout.WareHouseResponse

/**
 * Dates are kept as unparsed strings. billingAddress, cancelReason and downloadInvoiceUrl are
 * typed Any?, so readers must check the runtime type before using them.
 */
data class OrderProductResponse(
    val actualDeliveryDate: String? = null,
    val billingAddress: Any? = null,
    val buyerCanCancel: Boolean? = null,
    val buyerConditionalCancel: Boolean? = null,
    val buyerPickupOpted: Boolean? = null,
    val cancelReason: Any? = null,
    val cancellable: Boolean? = null,
    val carrierName: String? = null,
    val deliveryInProgress: Boolean? = null,
    val downloadInvoiceUrl: Any? = null,
    val expectedDeliveryDate: String? = null,
    val expectedMaxDeliveryDate: String? = null,
    val expectedMinDeliveryDate: String? = null,
    val cancelledDate: String? = null,
    val freeSampleShipment: Boolean? = null,
    val paidOrder: Boolean? = null,
    val sellerId: String? = null,
    val shipByDate: String? = null,
    val shipmentId: String? = null,
    val shipmentIdfier: String? = null,
    val shipmentItems: List<ShipmentItem?>? = null,
    val shipmentStatus: String? = null,
    val shipmentStatusCode: String? = null,
    val shippingMethod: String? = null,
    val shopLogo: String? = null,
    val shopName: String? = null,
    val totalAmount: Double? = null,
    val totalSavings: Double? = null,
    val trackingInfoProvided: Boolean? = null,
    val uploadedInvoice: Boolean? = null,
    val warehouseAddress: WareHouseResponse? = null
) {
    /**
     * One promotion on an item. discount and discountPercentage are separate fields, and either
     * may be null.
     */
    data class AppliedPromotion(
        val id: Int? = null,
        val type: String? = null,
        val promotionTarget: String? = null,
        val discount: Double? = null,
        val discountPercentage: Double? = null,
        val minimumOrderValue: Double? = null
    )

    /**
     * One line of the shipment. Quantity and the price fields are stored as given, and no totals
     * are computed here.
     */
    data class ShipmentItem(
        val appliedPromotions: List<AppliedPromotion?>? = null,
        val categoryId: Int? = null,
        val collectionName: String? = null,
        val imageUrl: String? = null,
        val productId: String? = null,
        val quantity: Int? = null,
        val salePrice: Double? = null,
        val totalPrice: Double? = null,
        val totalDiscount: Double? = null,
        val totalPriceOriginal: Double? = null,
        val skuName: String? = null,
        val customMade: Boolean? = null,
        val userReviewAvailable: Boolean? = null
    )
}
