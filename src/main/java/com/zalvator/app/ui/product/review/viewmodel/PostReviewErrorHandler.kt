/*
 * Turns a failed review post into UI state. An EOFException becomes Success with status SUCCESS,
 * and any other cause becomes Error with a message. eventReviewCompleted is then called in both
 * cases.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.app.R
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.PostReviewModel

import java.io.EOFException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PostReviewErrorHandler(
    private val impl: ProductReviewComposeViewModelImpl,
) {
    suspend fun handle(collector: FlowCollector<*>, cause: Throwable) {
        // The message is the HTTP error text with a default fallback, or the localized default
        // error for other causes. It is computed even for EOFException, so eventReviewCompleted
        // receives it there too.
        val message =
            if (cause is HttpErrorException) {
                cause.errorMessage.toDefaultValue()
            } else {
                impl.localizedResources.getString(R.string.common_default_error)
            }
        when (cause) {
            // An empty response body is treated as a successful post
            is EOFException -> {
                impl.postReviewUiStateFlow.update {
                    PostReviewUiState.Success(PostReviewModel(status = "SUCCESS"))
                }
            }
            else ->
                impl.postReviewUiStateFlow.update {
                    PostReviewUiState.Error(message)
                }
        }
        impl.eventReviewCompleted(message)
    }
}
