/*
 * Names used to tag custom traces for the shop, cart, for-you and product screens.
 */
package com.zalvator.model.constant

object CustomTraceName {
    const val SHOP_TAB_TRACE = "shop_tab_trace"
    const val MY_CART_TRACE = "my_cart_trace"
    const val FOR_YOU_TRACE = "for_you_trace"
    const val PDP_TRACE = "pdp_trace"
}
