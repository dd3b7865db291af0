/*
 * One shipment with its products, which the seller model sums into itemCount, plus optional
 * payment and shipment info.
 */
package com.zalvator.model.model.order

data class GetOrderDetailShipmentModelV2(
    val id: String,
    val isSampleOrder: Boolean,
    val payment: GetOrderDetailPaymentModel?,
    val products: List<GetOrderDetailProductModel>,
    val shipmentCode: String,
    val shipmentInfo: GetOrderDetailShipmentInfoModel?,
    val appliedCoupon: String
)
