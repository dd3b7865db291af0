/*
 * Sets the post-review UI state to Loading on every call to handle. The collector argument is not
 * read.
 */
package com.zalvator.app.ui.product.review.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PostReviewLoadingHandler(
    private val impl: ProductReviewComposeViewModelImpl,
) {
    suspend fun handle(collector: FlowCollector<*>) {
        impl.postReviewUiStateFlow.update {
            PostReviewUiState.Loading
        }
    }
}
