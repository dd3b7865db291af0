/*
 * Drives the gallery screen from the view model's state. An Empty state triggers a paging fetch
 * for the product, and a Success state supplies its paged items. Back and image taps become
 * ProductReviewsClick events for the caller.
 */
package com.zalvator.app.ui.review

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import com.zalvator.app.ui.review.gallery.GalleryReviewScreen
import com.zalvator.app.ui.review.gallery.GalleryReviewUiState
import com.zalvator.app.ui.review.gallery.GalleryReviewViewModel
import com.zalvator.model.model.product.review.ReviewUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@Composable
fun ProductReviewsImagesScreen(
    vm: GalleryReviewViewModel,
    productId: String,
    itemClick: (ProductReviewsClick) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false
    ) {
        // collectAsState recomposes this box each time uiState emits, which re-runs the when and
        // the items choice below.
        val state = vm.uiState.collectAsState()

        // request the first page while nothing has been loaded yet
        when (state.value) {
            is GalleryReviewUiState.Empty -> {
                // This runs once when the state becomes Empty or the product changes, not on
                // every recomposition.
                LaunchedEffect(productId) {
                    vm.input.fetchGalleryReviewPaging(productId)
                }
            }

            else -> {}
        }

        // Any state other than Success gives an empty flow, so the gallery still renders, with no
        // items, before the first page arrives.
        val items: Flow<PagingData<ReviewUiModel>> =
            (state.value as? GalleryReviewUiState.Success)?.items ?: emptyFlow()

        // Image taps pass the whole list and the tapped index, wrapped as OnImageClick.
        GalleryReviewScreen(items, onBack = {
            itemClick(ProductReviewsClick.OnBackClick)
        }, toGalleryDetail =
            { list, index ->
                itemClick(ProductReviewsClick.OnImageClick(list, index))
            })
    }

}
