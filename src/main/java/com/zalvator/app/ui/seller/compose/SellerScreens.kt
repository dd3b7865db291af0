/*
 * Screen name that forms the first path segment of the seller profile route and of the routes
 * SellerNavigationActions builds.
 */
package com.zalvator.app.ui.seller.compose

object SellerScreens {
    const val SELLER_PROFILE_SCREEN = "seller"
}
