/*
 * Shows the review image gallery, but only when the activity's args carry a product id. A
 * GalleryReviewViewModel is resolved through Koin against the activity's view model store once the
 * effect runs. It is held in composition state and cleared on dispose, and the gallery is drawn
 * only while it is set.
 */
package com.zalvator.app.ui.review

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalvator.app.ui.review.gallery.GalleryReviewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class ProductReviewsImagesDestination(val navController: NavHostController , val activity : ProductReviewsActivity) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // With no product id, nothing is composed for this entry.
        activity.args?.productId?.let { productId ->
            val viewModel = remember { mutableStateOf<GalleryReviewViewModel?>(null) }
            DisposableEffect(Unit) {
                // Holds the gallery's view model from the activity's own store and Koin scope.
                viewModel.value = resolveViewModel(
                    GalleryReviewViewModel::class, activity.viewModelStore, null,
                    activity.defaultViewModelCreationExtras, null, activity.getKoinScope(), null,
                )
                // Dropping the reference on dispose means a later composition of this entry
                // resolves the view model again.
                onDispose { viewModel.value = null }
            }

            // On the first composition the value is still null, so the gallery appears only on the
            // recomposition after the effect sets it.
            viewModel.value?.apply {
                activity.setupStatusBar(false)
                ProductReviewsImagesScreen(this, productId) { clickEvent: ProductReviewsClick ->
                    activity.handleClick(navController, clickEvent)
                }
            }
        }
    }

}
