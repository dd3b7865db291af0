/*
 * Builds concrete seller profile routes and navigates with the given controller, so callers never
 * assemble the route string themselves.
 */
package com.zalvator.app.ui.seller.compose

import androidx.navigation.NavHostController
import com.zalvator.app.ui.seller.compose.SellerDestinationsArgs.POST_ID_ARG
import com.zalvator.app.ui.seller.compose.SellerDestinationsArgs.SELLER_TAB_ARG
import com.zalvator.extension.toDefaultValue

class SellerNavigationActions(
    private val navController: NavHostController,
) {
    fun navigateToSellerProfile(
        sellerId: String,
        sellerTab: String? = null,
        postId: String? = null,
    ) {
        // Fills the pattern's placeholders. For example, ("42", "posts", "7") gives
        // seller/42?sellerTab=posts&postId=7, and a null tab or post id goes through
        // toDefaultValue first.
        navController.navigate(
                "${SellerScreens.SELLER_PROFILE_SCREEN}/$sellerId?$SELLER_TAB_ARG=${sellerTab.toDefaultValue()}&$POST_ID_ARG=${postId.toDefaultValue()}",
            )
    }
}
