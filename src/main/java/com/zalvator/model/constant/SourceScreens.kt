/*
 * Names of source screens, each with a string value.
 */
package com.zalvator.model.constant

enum class SourceScreens(val value: String) {
    CHECKOUT("Checkout"),
    ORDER_DETAIL("OrderDetail")
}
