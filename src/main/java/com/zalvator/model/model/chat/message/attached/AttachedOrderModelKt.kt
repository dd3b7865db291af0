package com.zalvator.model.model.chat.message.attached

import com.zalvator.model.model.order.MobileOrderDetailModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

// Builds an order detail carrying only the order number and the seller of a single shipment
fun AttachedOrderModel.mapToDomain() = MobileOrderDetailModel(
    orderNo = orderNo,
    shipments = listOf(
        MobileOrderDetailShipmentModel(
            sellerId = sellerId?.toIntOrNull()
        )
    )
)
