/*
 * One shipment within a seller's order, carrying its products, payment and shipment info.
 */
package com.zalvator.data.data.remote.order

/**
 * All fields default to null; the coupon is a bare string.
 */
data class GetOrderDetailShipmentResponseV2(
    val id: String? = null,
    val isSampleOrder: Boolean? = null,
    val payment: GetOrderDetailPaymentResponse? = null,
    val products: List<GetOrderDetailProductResponse>? = null,
    val shipmentCode: String? = null,
    val shipmentInfo: GetOrderDetailShipmentInfoResponse? = null,
    val appliedCoupon: String? = null
)
