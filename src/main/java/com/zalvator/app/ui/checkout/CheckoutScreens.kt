/*
 * Exposes the checkout route under a screen-name alias.
 */
package com.zalvator.app.ui.checkout

object CheckoutScreens {
    const val CHECKOUT_SCREEN = CheckoutDestinations.CHECKOUT_ROUTE
}
