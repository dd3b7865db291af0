/*
 * Integer codes for changes to a product's quantity.
 */
package com.zalvator.model.constant

object AnalyticsConstants {
    val ACTION_PRODUCT_INCREASE_QUANTITY = 0
    val ACTION_PRODUCT_DECREASE_QUANTITY = 1
    val ACTION_PRODUCT_EDIT_QUANTITY = 2
}
