/*
 * Hosts the product review section as Compose content inside a RecyclerView row. The companion
 * invoke builds a bare ComposeView from the parent's context. It stores three StateFlows of review
 * UI state and three click callbacks on the holder. bind sets the view's content to
 * ReviewSectionContent inside AppTheme, built from this holder.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zalvator.app.ui.product.detail.viewmodel.ReviewImagesUiState
import com.zalvator.app.ui.product.detail.viewmodel.ReviewListUiState
import com.zalvator.app.ui.product.detail.viewmodel.ReviewOverallUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.review.GetProductReviewModel
import kotlinx.coroutines.flow.StateFlow

class ReviewSectionViewHolder(
    val composeView: ComposeView,
    internal val reviewOverallUiState: StateFlow<ReviewOverallUiState>,
    internal val reviewImagesUiState: StateFlow<ReviewImagesUiState>,
    internal val reviewListUiState: StateFlow<ReviewListUiState>,
    internal val onClickSeeAllReview: () -> Unit,
    internal val onClickReviewImage: (Int, List<GetProductReviewModel>) -> Unit,
    internal val onClickSeeMoreReviewImage: () -> Unit,
) : RecyclerView.ViewHolder(composeView) {

    init {
        // RecyclerView detaches and reattaches rows while scrolling. With this strategy the
        // composition is not disposed on detach. It is disposed only when the view tree's
        // lifecycle owner is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind() {
        // Each bind replaces any earlier content of this ComposeView.
        composeView.setContent {
            AppTheme {
                // ReviewSectionContent(this) returns something callable, and the trailing ()
                // invokes it inside the theme.
                ReviewSectionContent(this)()
            }
        }
    }

    companion object {
        /**
         * As an operator invoke, callers can write ReviewSectionViewHolder(parent, ...) like a
         * constructor. The parent supplies only the context, and the view is not added to it.
         */
        operator fun invoke(
            parent: ViewGroup,
            reviewOverallUiState: StateFlow<ReviewOverallUiState>,
            reviewImagesUiState: StateFlow<ReviewImagesUiState>,
            reviewListUiState: StateFlow<ReviewListUiState>,
            onClickSeeAllReview: () -> Unit,
            onClickReviewImage: (Int, List<GetProductReviewModel>) -> Unit,
            onClickSeeMoreReviewImage: () -> Unit,
        ): ReviewSectionViewHolder {
            val composeView = ComposeView(parent.context)
            return ReviewSectionViewHolder(
                composeView = composeView,
                reviewOverallUiState = reviewOverallUiState,
                reviewImagesUiState = reviewImagesUiState,
                reviewListUiState = reviewListUiState,
                onClickSeeAllReview = onClickSeeAllReview,
                onClickReviewImage = onClickReviewImage,
                onClickSeeMoreReviewImage = onClickSeeMoreReviewImage,
            )
        }
    }
}
