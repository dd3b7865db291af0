/*
 * Shows a retry-payment error in a snackbar, then after five seconds reloads the order, clears the
 * UI event and hides the snackbar. Nothing runs unless visibleState is true, and execute sets it
 * to false at the end, so a repeated call returns at once. The caller's coroutine must last the
 * full five seconds, because cancelling it during the delay skips the reload and the cleanup.
 */
package com.zalvator.app.compose.order

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiEvent
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RetryPaymentErrorEffect(
    private val visibleState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val viewModel: OrderDetailViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val error: OrderDetailUiEvent.RetryPaymentV3Error,
) {
    suspend fun execute() {
        if (!visibleState.value) {
            return
        }

        // This runs in its own coroutine because an Indefinite showSnackbar suspends until
        // dismissed. Awaiting it here would block the delay and the cleanup below.
        scope.launch {
            ShowPaymentErrorSnackbarEffect(
                snackbarHostState = snackbarHostState,
                error = error,
            ).execute()
        }

        // Keep the error visible for a while, then reload the order and clear the event
        delay(5000L)
        viewModel.input.fetchOrderDetailV3(viewModel.orderNo)
        viewModel.input.resetUiEvent()
        // Dismissing the current snackbar resumes the launched showSnackbar call, so that
        // coroutine can finish.
        snackbarHostState.currentSnackbarData?.dismiss()
        visibleState.value = false
    }

    class ShowPaymentErrorSnackbarEffect(
        private val snackbarHostState: SnackbarHostState,
        private val error: OrderDetailUiEvent.RetryPaymentV3Error,
    ) {
        suspend fun execute() {
            val message = error.error.errorMessage.toDefaultValue()
            snackbarHostState.showSnackbar(
                message = message,
                actionLabel = null,
                withDismissAction = false,
                duration = SnackbarDuration.Indefinite,
            )
        }
    }
}
