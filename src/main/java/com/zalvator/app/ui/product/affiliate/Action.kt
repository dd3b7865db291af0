/*
 * Holds the string keys for affiliate actions, such as the one passed to sendAffiliateAction.
 */
package com.zalvator.app.ui.product.affiliate

object Action {
    const val ON_GENERATE_AFF_LINK_CLICK = "ON_CLICK"
    const val OPEN_NATIVE_SHARE = "OPEN_NATIVE_SHARE"
}
