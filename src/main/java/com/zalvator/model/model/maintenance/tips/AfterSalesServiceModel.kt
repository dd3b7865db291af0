/*
 * Holds one after-sales service entry for an ordered product: its identifiers, display colors,
 * image, analytics category and a single action button.
 */
package com.zalvator.model.model.maintenance.tips

import com.zalvator.model.model.common.ComponentModel

data class AfterSalesServiceModel(
    val orderNumber: String,
    val shipmentId: String,
    val productId: String,
    val title: String,
    val titleColor: String,
    val backgroundColor: String,
    val borderColor: String,
    val imageUrl: String,
    val categoryAnalyticId: Int,
    val categoryAnalyticName: String,
    val button: ComponentModel
)
