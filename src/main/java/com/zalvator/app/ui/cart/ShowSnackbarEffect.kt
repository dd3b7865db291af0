/*
 * Shows a short snackbar with the action's message and suspends until the snackbar is dismissed.
 */
package com.zalvator.app.ui.cart

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.zalvator.app.ui.cart.viewmodel.MyCartActionState
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel

suspend fun ShowSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    showSnackbarAction: MyCartActionState.ShowSnackbar,
    viewModel: MyCartV2ViewModel,
) {
    snackbarHostState.showSnackbar(
        message = showSnackbarAction.message,
        duration = SnackbarDuration.Short
    )
    // The reset runs only after showSnackbar returns.
    viewModel.input.resetMyCartActionState()
}
