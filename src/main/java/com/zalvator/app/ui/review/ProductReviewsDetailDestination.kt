/*
 * Renders the full-screen review image viewer for one navigation entry. It reads the image list
 * and start index from the entry's DATA argument, and sends the viewer's back action to the
 * activity as OnBackClick.
 */
package com.zalvator.app.ui.review

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalvator.app.ui.review.detail.ReviewDetailScreen
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.ProductReviewsArgs

internal class ProductReviewsDetailDestination(
    val navController: NavHostController,
    val activity: ProductReviewsActivity

) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The arguments bundle can be null, so an empty bundle stands in for the lookup, which
        // leaves args, images and defaultIndex possibly null.
        val args = (backStackEntry.arguments ?: bundleOf()).getParcelableCompat(
            "DATA",
            ProductReviewsArgs.Image::class.java
        )
        val defaultIndex = args?.defaultIndex
        val images = args?.images

        // This runs on every recomposition of the destination, passing true here and false on the
        // gallery destination.
        activity.setupStatusBar(true)
        // Null images or a null index are passed through toDefaultValue before they reach the
        // viewer.
        ReviewDetailScreen(images.toDefaultValue(), defaultIndex.toDefaultValue(), onBack = {
            activity.handleClick(navController, ProductReviewsClick.OnBackClick)
        })
    }

}
