/*
 * Shows a snackbar with the event message and asks the view model to clear its event once that
 * snackbar is dismissed.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel

internal suspend fun ShowSnackbarAndReset(
    snackbar: SnackbarHostState,
    uiEventMessage: String?,
    emptyString: String,
    viewModel: LoyaltyRequestInfoViewModel
) {
    // A null message falls back to emptyString; any result other than Dismissed, such as
    // ActionPerformed, leaves the current event in place.
    when (snackbar.showSnackbar(uiEventMessage ?: emptyString)) {
        SnackbarResult.Dismissed -> viewModel.input.resetUiEvent()
        else -> {

        }
    }
}
