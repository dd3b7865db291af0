package com.zalvator.model.model.order

import com.zalvator.data.data.remote.order.DeliveryDateBookingResponse
import com.zalvator.data.data.remote.order.GetMobileMyOrderResponse
import com.zalvator.data.data.remote.order.MyOrderProduct
import com.zalvator.data.data.remote.order.MyOrderShipment
import com.zalvator.data.data.remote.order.ShipmentStatusInfo
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.maintenance.warranty.mapToDomain
import com.zalvator.model.model.service.booking.mapToDomain

/**
 * Builds analytics pairs in a fixed key order, and any value may be null. The price and title are
 * looked up by productId, while the dates come from the order's shipments.
 */
fun MobileMyOrderModel.getReviewProperties(productId: String, entryPoint: String? = null): List<Pair<String, Any?>> {
    val orderId = orderStatus
    val orderPlacedDate = this.orderPlacedTimeAnalytics
    // Searches every shipment and takes the first product whose id matches, so a duplicate id in a
    // later shipment is ignored. The value is null when shipments is null or no product matches.
    val amount = this.shipments?.flatMap { it.product.toDefaultValue() }?.find { it.id == productId }?.price
    val skuNumber = productId
    val skuName = this.shipments?.flatMap { it.product.toDefaultValue() }?.find { it.id == skuNumber }?.title
    val sellerName = this.sellerName
    // Takes the first shipment that has this value, not necessarily the shipment holding
    // productId. With shipments [null, "A", "B"] the result is "A".
    val orderExpectedDateMin = this.shipments?.mapNotNull { it.expectedMinDeliveryDateAnalytics }?.firstOrNull()
    val orderExpectedDateMax = this.shipments?.mapNotNull { it.expectedMaxDeliveryDateAnalytics }?.firstOrNull()
    val orderActualDeliveredDate = this.shipments?.mapNotNull { it.actualDeliveryDateAnalytics }?.firstOrNull()
    return listOf(
        "order_status" to orderId,
        "order_placed_date" to orderPlacedDate,
        "amount" to amount,
        "sku_number" to skuNumber,
        "sku_name" to skuName,
        "seller_name" to sellerName,
        "order_expected_date_min" to orderExpectedDateMin,
        "order_expected_date_max" to orderExpectedDateMax,
        "order_actual_delivered_date" to orderActualDeliveredDate,
        "entry_point" to entryPoint
    )
}

/**
 * A null serviceBooking stays null, and nested lists map through the nullable extensions below.
 */
fun GetMobileMyOrderResponse.mapToDomain() =
    MobileMyOrderModel(
        canOrderCancel = canOrderCancel,
        canRetryPay = canRetryPay,
        orderNo = orderNo,
        orderPlacedDate = orderPlacedDate,
        orderStatus = orderStatus,
        paymentReferenceNo = paymentReferenceNo,
        paymentType = paymentType,
        sellerId = sellerId,
        sellerName = sellerName,
        shipments = myOrderShipments.mapToDomain(),
        totalAmount = totalAmount,
        serviceBooking = serviceBooking?.mapToDomain()
    )

/**
 * A null list maps to null rather than an empty list, so callers must handle both. Shipment order
 * is kept, which the first-match lookups above rely on.
 */
fun List<MyOrderShipment>?.mapToDomain() =
    this?.map {
        MyOrderShipmentModel(
            canBuyerCancel = it.canBuyerCancel,
            canConfirmShipmentReceive = it.canConfirmShipmentReceive,
            carrierName = it.carrierName,
            expectedDeliveryDate = it.expectedDeliveryDate,
            expectedMaxDeliveryDate = it.expectedMaxDeliveryDate,
            expectedMinDeliveryDate = it.expectedMinDeliveryDate,
            id = it.id,
            isFreeSampleShipment = it.isFreeSampleShipment,
            shipmentCode = it.shipmentCode,
            shipmentStatus = it.shipmentStatus,
            shipmentStatusInfo = it.shipmentStatusInfo?.mapToDomain(),
            shippingMethod = it.shippingMethod,
            totalAmount = it.totalAmount,
            totalDiscount = it.totalDiscount,
            products = it.products?.map { p -> p.mapToDomain() },
            estimatedPoint = it.estimatedPoint,
            deliveryDateBooking = it.deliveryDateBooking?.mapToDomain()
        )
    }

fun ShipmentStatusInfo.mapToDomain() =
    ShipmentStatusInfoModel(
        description = description,
        iconUrl = iconUrl,
        statusMessage = statusMessage,
        title = title,
        backgroundColor = backgroundColor,
        tintColor = tintColor
    )

fun MyOrderProduct.mapToDomain() =
    MyOrderProductModel(
        categoryId = categoryId,
        collectionName = collectionName,
        id = id,
        imageUrl = imageUrl,
        isClearance = isClearance,
        isCustomMade = isCustomMade,
        isFreeInstallation = isFreeInstallation,
        isSample = isSample,
        isUserReviewed = isUserReviewed,
        price = price,
        quantity = quantity,
        title = title,
        warranty = warranty?.mapToDomain()
    )

/**
 * The arguments are positional, so their order must match the DeliveryDateBookingModel
 * constructor. Reordering either side would silently swap same-typed fields.
 */
fun DeliveryDateBookingResponse.mapToDomain() =
    DeliveryDateBookingModel(
        url, isBooked, preferredArrivalDate
    )
