/*
 * These extensions move a MyOrderAdapterModel one level down: an order becomes a list of its
 * shipments, and a shipment becomes a list of its products. The affiliate and warranty flags are
 * copied along each step. bindItem is left null in the result, so the caller must set it before
 * mapping again.
 */
@file:JvmName("MyOrderAdapterModelKt")

package com.zalvator.app.ui.order.adapter.model

import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.order.MyOrderProductModel
import com.zalvator.model.model.order.MyOrderShipmentModel

/**
 * If bindItem is null, then items, shipmentId and shipmentStatus all come out null, while myOrder
 * is still carried over.
 */
fun MyOrderAdapterModel<MyOrderShipmentModel>.mapDataToProductView(): MyOrderAdapterModel<MyOrderProductModel> {
    return MyOrderAdapterModel(
        items = this.bindItem?.product,
        myOrder = this.myOrder,
        shipmentId = this.bindItem?.id,
        shipmentStatus = this.bindItem?.shipmentStatus,
        isAffiliateEnabled = this.isAffiliateEnabled,
        isShowWarrantyTag = this.isShowWarrantyTag
    )
}

fun MyOrderAdapterModel<MobileMyOrderModel>.mapDataToShipmentView(): MyOrderAdapterModel<MyOrderShipmentModel> {
    return MyOrderAdapterModel(
        items = this.bindItem?.shipments,
        myOrder = this.bindItem,
        shipmentId = null,
        shipmentStatus = null,
        isAffiliateEnabled = this.isAffiliateEnabled,
        isShowWarrantyTag = this.isShowWarrantyTag
    )
}
