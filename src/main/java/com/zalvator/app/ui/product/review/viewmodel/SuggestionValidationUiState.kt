/*
 * States of suggestion validation: Initial, Loading, Success carrying the validation model, and
 * Error with no details. The type is sealed, so a when over it can be exhaustive.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.model.model.reviews.ReviewsSuggestionValidationModel

sealed interface SuggestionValidationUiState {
    data object Initial : SuggestionValidationUiState

    data object Loading : SuggestionValidationUiState

    data class Success(val suggestionValidation: ReviewsSuggestionValidationModel) : SuggestionValidationUiState

    data object Error : SuggestionValidationUiState
}
