/*
 * Shows a cart error message as a snackbar when the current success state carries one. It first
 * switches the shared snackbar style to the full-width error look, then suspends on the host until
 * the snackbar is gone.
 */
package com.zalvator.app.ui.cart

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalvator.app.ui.cart.viewmodel.MyCartUiState
import com.zalvator.app.ui.cart.viewmodel.toSuccess
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.SnackbarStyle
import com.zalvator.designsystem.compose.theme.default
import com.zalvator.designsystem.compose.theme.fillWidth

suspend fun ErrorSnackbarEffect(
    uiState: State<MyCartUiState>,
    snackbarStyle: MutableState<SnackbarStyle>,
    snackbarHostState: SnackbarHostState
) {
    // Nothing happens unless the state maps to success and its snack error message is non-null.
    uiState.value.toSuccess()?.state?.snackErrorMessage?.let { message ->
        val fullWidth = Snackbar.error.default.fillWidth
        // The style is set before showing, so the host draws this message with the error style.
        snackbarStyle.value = fullWidth

        // This call suspends until the short snackbar is dismissed or times out.
        snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short
        )
    }
}
