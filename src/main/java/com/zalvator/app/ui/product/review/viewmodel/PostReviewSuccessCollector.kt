/*
 * Maps each posted review result to UI state. A status equal to SUCCESS gives Success holding the
 * model. Any other status, including null, gives Error with the model's error text passed through
 * toDefaultValue.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.PostReviewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PostReviewSuccessCollector(
    private val impl: ProductReviewComposeViewModelImpl,
) : FlowCollector<PostReviewModel> {
    override suspend fun emit(value: PostReviewModel) {
        if (value.status == "SUCCESS") {
            impl.postReviewUiStateFlow.update {
                PostReviewUiState.Success(data = value)
            }
        } else {
            impl.postReviewUiStateFlow.update {
                PostReviewUiState.Error(value.error.toDefaultValue())
            }
        }
        // This call runs for both outcomes and passes the raw error, not the converted text that
        // Error received.
        impl.eventReviewCompleted(value.error)
    }
}
