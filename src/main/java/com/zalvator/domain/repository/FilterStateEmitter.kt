/*
 * Lets callers push a review filter into a shared MutableStateFlow without holding the flow
 * itself.
 */
package com.zalvator.domain.repository

import com.zalvator.model.model.product.review.GetProductReviewsModel
import kotlinx.coroutines.flow.MutableStateFlow

class FilterStateEmitter(private val filterFlow: MutableStateFlow<GetProductReviewsModel.Filter>) {
    /**
     * A StateFlow skips a value equal to its current one, so re-sending the same filter reaches no
     * collector.
     */
    suspend fun emit(filter: GetProductReviewsModel.Filter) = filterFlow.emit(filter)
}
