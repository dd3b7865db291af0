/*
 * The gallery screen state is either Empty or Success. Success holds the paged review flow, which
 * defaults to a flow emitting one empty page.
 */
package com.zalvator.app.ui.review.gallery

import androidx.paging.PagingData

import com.zalvator.model.model.product.review.ReviewUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

sealed interface GalleryReviewUiState {
    data object Empty : GalleryReviewUiState

    data class Success(
        val items: Flow<PagingData<ReviewUiModel>> = flowOf(PagingData.empty()),
    ) : GalleryReviewUiState
}
