package com.zalvator.app.ui.loyalty.me.model

/**
 * Load state of my redeemed rewards; analyticsName is the value sent with the viewed event.
 */
enum class MyRedeemState(val analyticsName: String) {
    LOADED(REDEEM_LOADED),
    EMPTY(REDEEM_EMPTY),
    ERROR(REDEEM_ERROR)
}
