/*
 * Runs as a suspending block that takes a CoroutineScope, with the view model, shared text and
 * delay states and the opinion flag all supplied through the constructor and read only when
 * invoked. After waiting it requests suggestion validation for the current product and text, then
 * may report the opinion and reset the validation UI.
 */
package com.zalvator.app.ui.product.review.rating

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionValidationRequest
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits for the configured delay, then validates the current review text.
class SuggestionValidationCoroutine(
    private val viewModel: ProductReviewComposeViewModel,
    private val reviewText: MutableState<String>,
    private val delayState: MutableState<Long>,
    private val opinionEnabled: State<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The delay is read from delayState at call time, so changing that state affects the next run;
     * if the calling coroutine is cancelled during the delay, none of the calls below happen.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayState.value)
        // The text is read after the delay, so the latest input is validated.
        viewModel.input.getSuggestedValidation(
            GetReviewsSuggestionValidationRequest(
                viewModel.addReviewRequest.value.productId.toDefaultValue(),
                reviewText.value
            )
        )
        // The opinion event fires only while opinionEnabled is true, and it sends the same text
        // value.
        if (opinionEnabled.value) {
            viewModel.input.eventOpinionReview(reviewText.value)
        }
        // Empty text still gets a validation request above; the validation UI state is reset only
        // after that request is made.
        if (reviewText.value.isEmpty()) {
            viewModel.input.resetSuggestionValidationUiState()
        }
    }
}
