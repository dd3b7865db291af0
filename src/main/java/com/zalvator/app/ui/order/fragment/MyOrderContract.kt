/*
 * Lets a host read a screen's order tab and ask it to reload.
 */
package com.zalvator.app.ui.order.fragment

import com.zalvator.model.model.order.TabMyOrderState

interface MyOrderContract {
    val orderState: TabMyOrderState
    fun reloadOrder()
}
