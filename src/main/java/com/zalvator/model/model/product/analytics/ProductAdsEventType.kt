/*
 * Ad event kinds, each paired with the lowercase string sent as eventType.
 */
package com.zalvator.model.model.product.analytics

enum class ProductAdsEventType(val type: String) {
    CLICK("click"),
    CONVERSION("conversion")
}
