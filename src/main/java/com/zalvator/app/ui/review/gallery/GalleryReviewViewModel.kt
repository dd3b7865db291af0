/*
 * Contract for the gallery view model. A caller starts loading through input with a product id and
 * reads results from uiState.
 */
package com.zalvator.app.ui.review.gallery

import com.zalvator.app.ui.base.BaseViewModel

import kotlinx.coroutines.flow.StateFlow

abstract class GalleryReviewViewModel : BaseViewModel() {
    abstract val input: Input
    abstract val uiState: StateFlow<GalleryReviewUiState>

    interface Input {
        fun fetchGalleryReviewPaging(productId: String)
    }
}
