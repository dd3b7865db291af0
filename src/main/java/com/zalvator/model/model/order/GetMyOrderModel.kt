/*
 * Converts order-list responses into domain models and decides which actions an order allows. Each
 * mapper passes every nullable response field through toDefaultValue before handing it to the
 * model constructor. Nested lists are converted by their own mapToDomain calls, from order to
 * seller to shipment to product. GetMyOrderModel enables cancel and retry-pay only when the server
 * flag is set and the order status is a payment state.
 */
package com.zalvator.model.model.order

import com.zalvator.data.data.remote.order.GetMyOrderResponseV2
import com.zalvator.data.data.remote.order.GetMyOrderSellerResponseV2
import com.zalvator.data.data.remote.order.GetMyOrderShipmentResponseV2
import com.zalvator.extension.toDefaultValue

data class GetMyOrderModel(val orderNo: String,
                           val totalAmount: Double,
                           val canOrderCancel: Boolean,
                           val canRetryPay: Boolean,
                           val paymentType: String,
                           val orderStatus: String,
                           val sellers: List<GetMyOrderSellerModel>) {
    /**
     * True only when orderStatus exactly matches the failed, initiated or pending payment state.
     * Any other status, including an unknown one, gives false.
     */
    private val isOrderStateToPay: Boolean get() = (MyOrderState.PAYMENT_FAILED.state == orderStatus)
            || (MyOrderState.PAYMENT_INITIATED.state == orderStatus || (MyOrderState.PAYMENT_PENDING.state == orderStatus))
    /**
     * The server flag alone is not enough. For example, canOrderCancel true with a status outside
     * the three payment states still yields false.
     */
    val isCanCancelOrder: Boolean get() = canOrderCancel && isOrderStateToPay
    val isCanRetryPay: Boolean get() = canRetryPay && isOrderStateToPay
    /**
     * Compares the raw paymentType string exactly against the OTC type, so any difference in
     * spelling or case gives false.
     */
    val isPaymentTypeOTC: Boolean get() = paymentType == PaymentType.PAYMENT_TYPE_OTC.type
}

fun GetMyOrderResponseV2.mapToDomain(): GetMyOrderModel {
    return GetMyOrderModel(
        orderNo = orderNo.toDefaultValue(),
        totalAmount = totalAmount.toDefaultValue(),
        canOrderCancel = canOrderCancel.toDefaultValue(),
        canRetryPay = canRetryPay.toDefaultValue(),
        paymentType = paymentType.toDefaultValue(),
        orderStatus = orderStatus.toDefaultValue(),
        sellers = sellers?.map { it.mapToDomain() }.toDefaultValue()
    )
}

/**
 * A missing shipmentStatusInfo becomes a default-constructed ShipmentStatusInfoModel instead of
 * going through toDefaultValue.
 */
fun GetMyOrderSellerResponseV2.mapToDomain(): GetMyOrderSellerModel {
    return GetMyOrderSellerModel(
        sellerId = sellerId.toDefaultValue(),
        sellerName = sellerName.toDefaultValue(),
        shipmentStatus = shipmentStatus.toDefaultValue(),
        shipmentStatusInfo = shipmentStatusInfo?.mapToDomain() ?: ShipmentStatusInfoModel(),
        shipments = shipments?.map { it.mapToDomain() }.toDefaultValue()
    )
}

/**
 * Each product is converted by its own mapToDomain. A null products list is passed to
 * toDefaultValue.
 */
fun GetMyOrderShipmentResponseV2.mapToDomain(): GetMyOrderShipmentModel {
    return GetMyOrderShipmentModel(
        id = id.toDefaultValue(),
        shipmentCode = shipmentCode.toDefaultValue(),
        shippingMethod = shippingMethod.toDefaultValue(),
        carrierName = carrierName.toDefaultValue(),
        totalAmount = totalAmount.toDefaultValue(),
        isFreeSampleShipment = isFreeSampleShipment.toDefaultValue(),
        canBuyerCancel = canBuyerCancel.toDefaultValue(),
        canConfirmShipmentReceive = canConfirmShipmentReceive.toDefaultValue(),
        cancelReason = cancelReason.toDefaultValue(),
        products = products?.map { it.mapToDomain() }.toDefaultValue()
    )
}
