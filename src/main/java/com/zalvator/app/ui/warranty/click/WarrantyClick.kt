/*
 * Click events from the warranty list, each carrying the order item id.
 */
package com.zalvator.app.ui.warranty.click

sealed interface WarrantyClick {

    data class ProductWarrantyClick(val orderItemId: Int) : WarrantyClick
}
