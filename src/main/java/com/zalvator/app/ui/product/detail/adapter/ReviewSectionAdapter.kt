/*
 * Shows one review section row whose content comes from three StateFlows passed in at
 * construction, not from data bound per position. The holder is built directly with those flows
 * and the click callbacks, and bind takes no arguments, so rebinding feeds no new data. isShow
 * switches the row count between one and zero and refreshes the whole adapter. A recycled holder's
 * composition is disposed.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.ReviewSectionViewHolder
import com.zalvator.app.ui.product.detail.viewmodel.ReviewImagesUiState
import com.zalvator.app.ui.product.detail.viewmodel.ReviewListUiState
import com.zalvator.app.ui.product.detail.viewmodel.ReviewOverallUiState
import com.zalvator.model.model.product.review.GetProductReviewModel
import kotlinx.coroutines.flow.StateFlow

class ReviewSectionAdapter(
    private val reviewOverallUiState: StateFlow<ReviewOverallUiState>,
    private val reviewImagesUiState: StateFlow<ReviewImagesUiState>,
    private val reviewListUiState: StateFlow<ReviewListUiState>,
    private val onClickSeeAllReview: () -> Unit,
    private val onClickReviewImage: (Int, List<GetProductReviewModel>) -> Unit,
    private val onClickSeeMoreReviewImage: () -> Unit,
) : RecyclerView.Adapter<ReviewSectionViewHolder>() {

    /**
     * Starts true, so the row exists before the flows have delivered any review data.
     */
    var isShow = true
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = if (isShow) 1 else 0

    override fun getItemViewType(position: Int): Int = VIEW_TYPE
    override fun onBindViewHolder(holder: ReviewSectionViewHolder, position: Int) {
        // Takes no data argument because the holder already holds the flows it renders.
        holder.bind()
    }

    override fun onViewRecycled(holder: ReviewSectionViewHolder) {
        super.onViewRecycled(holder)
        // Releases the Compose content of the recycled holder until it is bound again.
        holder.composeView.disposeComposition()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReviewSectionViewHolder(
            parent,
            reviewOverallUiState,
            reviewImagesUiState,
            reviewListUiState,
            onClickSeeAllReview,
            onClickReviewImage,
            onClickSeeMoreReviewImage
        )

    companion object {
        // Suppresses the lint check on using a resource id as a constant, since the layout id
        // serves as the view type.
        @SuppressLint("NonConstantResourceId")
        const val VIEW_TYPE = R.layout.item_review_section
    }
}
