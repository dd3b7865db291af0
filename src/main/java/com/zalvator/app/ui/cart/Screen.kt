/*
 * Defines the cart's navigation routes. MyCart is the only route, and it serves as the start
 * destination.
 */
package com.zalvator.app.ui.cart

sealed class Screen(val route: String) {
    data object MyCart : Screen("my-cart")
}
