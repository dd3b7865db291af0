/*
 * Expands to seller/{sellerId}?sellerTab={sellerTab}&postId={postId}, the pattern the activity
 * registers, with the seller id as a path segment and tab and post id as query arguments.
 */
package com.zalvator.app.ui.seller.compose

import com.zalvator.app.ui.seller.compose.SellerDestinationsArgs.POST_ID_ARG
import com.zalvator.app.ui.seller.compose.SellerDestinationsArgs.SELLER_ID_ARG
import com.zalvator.app.ui.seller.compose.SellerDestinationsArgs.SELLER_TAB_ARG

object SellerDestinations {
    const val SELLER_PROFILE_ROUTE =
        "${SellerScreens.SELLER_PROFILE_SCREEN}/{$SELLER_ID_ARG}?$SELLER_TAB_ARG={$SELLER_TAB_ARG}&$POST_ID_ARG={$POST_ID_ARG}"
}
