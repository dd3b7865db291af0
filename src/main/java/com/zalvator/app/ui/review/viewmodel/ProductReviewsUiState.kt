/*
 * Models the reviews screen as one of three states: loading, error, or success. The success state
 * carries the overall rating data, the image reviews, a paged review stream, a filters stream and
 * whether any filter is selected.
 */
package com.zalvator.app.ui.review.viewmodel

import androidx.paging.PagingData
import com.zalvator.model.model.product.review.GetProductReviewModel
import com.zalvator.model.model.product.review.GetProductReviewOverallModel
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

sealed interface ProductReviewsUiState {
    data object Loading : ProductReviewsUiState
    data object Error : ProductReviewsUiState
    /**
     * Every field has a default, so Success() on its own yields an empty paging stream and a
     * filters flow that never emits.
     */
    data class Success(
        val productReviewOverallModel: GetProductReviewOverallModel? = null,
        val productReviewsImages: List<GetProductReviewModel>? = null,
        val items: Flow<PagingData<GetProductReviewModel>> = flowOf(PagingData.empty()),
        val filters: Flow<ProductReviewsFiltersUiModel> = emptyFlow(),
        val isSelectedFilters: Boolean = false,
    ) : ProductReviewsUiState
}
