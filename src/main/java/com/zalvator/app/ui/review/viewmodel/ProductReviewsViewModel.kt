/*
 * Declares the contract for the reviews view model. Observers read uiState, and callers drive the
 * view model through Input, which loads reviews and reports page, photo and filter events.
 */
package com.zalvator.app.ui.review.viewmodel

import androidx.annotation.VisibleForTesting
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.product.review.GetProductReviewOverallModel
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ProductReviewsViewModel : BaseViewModel() {
    abstract val uiState: StateFlow<ProductReviewsUiState>
    abstract val input: Input

    interface Input {
        /**
         * Lets tests supply the overall-rating flow directly.
         */
        @VisibleForTesting
        fun setProductReviewOverallFlow(productFlow: MutableStateFlow<GetProductReviewOverallModel?>)
        fun initialize(productId: String)
        fun eventReviewPageChanged(productId: String, productRating: Double, newPageNumber: Int, numberOfReviews: Int)
        fun eventReviewPhotoViewed(productId: String)
        fun eventReviewsFiltered(productId: String, filters: ProductReviewsFiltersUiModel)
        /**
         * Leaving out filters passes null, which is the form of the call for an unfiltered fetch.
         */
        fun fetchProductReviews(productId: String, filters: ProductReviewsFiltersUiModel? = null)
    }
}
