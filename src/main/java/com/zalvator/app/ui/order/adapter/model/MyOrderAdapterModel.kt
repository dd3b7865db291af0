package com.zalvator.app.ui.order.adapter.model

import com.zalvator.model.model.order.MobileMyOrderModel

/**
 * One wrapper serves each nesting level: items holds the children of bindItem, and the flags are
 * carried down unchanged.
 */
data class MyOrderAdapterModel<T>(
    val items: List<T>? = null,
    val myOrder: MobileMyOrderModel? = null,
    val shipmentId: String? = null,
    val shipmentStatus: String? = null,
    // map data affiliate feature enabled
    val isAffiliateEnabled: Boolean?,
    // whether the warranty tag is shown
    val isShowWarrantyTag: Boolean?,

    val bindItem: T? = null
)
