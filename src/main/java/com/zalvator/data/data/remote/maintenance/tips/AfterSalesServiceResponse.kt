/*
 * Describes one after-sales service card tied to an order, shipment and product, with its display
 * colors, image, analytics category and optional button; every field defaults to null.
 */
package com.zalvator.data.data.remote.maintenance.tips

import com.zalvator.data.data.remote.common.ComponentResponse

data class AfterSalesServiceResponse(
    val orderNumber: String? = null,

    val shipmentId: String? = null,

    val productId: String? = null,

    val title: String? = null,

    val titleColor: String? = null,

    val backgroundColor: String? = null,

    val borderColor: String? = null,

    val imageUrl: String? = null,

    val categoryAnalyticId: Int?  = null,

    val categoryAnalyticName: String?  = null,

    val button: ComponentResponse? = null
)
