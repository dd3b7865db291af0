/*
 * Click events a my-order list row reports, carrying its item.
 */
package com.zalvator.app.ui.affiliate.landing.click

import com.zalvator.model.model.order.OrderShopItemDisplayModel

sealed class MyOrderClick {
    class AffiliateShare(val model: OrderShopItemDisplayModel) : MyOrderClick()
}
