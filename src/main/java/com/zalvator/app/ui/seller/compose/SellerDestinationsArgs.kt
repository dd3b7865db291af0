/*
 * Argument names shared by the route pattern, the NavHost registration and the navigation calls.
 */
package com.zalvator.app.ui.seller.compose

object SellerDestinationsArgs {
    const val SELLER_ID_ARG = "sellerId"
    const val POST_ID_ARG = "postId"
    const val SELLER_TAB_ARG = "sellerTab"
}
