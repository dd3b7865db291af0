/*
 * Holds the screen name, the same string as ORDER_DETAIL_ROUTE.
 */
package com.zalvator.app.ui.order.detail

object OrderDetailScreens {
    const val ORDER_DETAIL_SCREEN = "orderDetail"
}
