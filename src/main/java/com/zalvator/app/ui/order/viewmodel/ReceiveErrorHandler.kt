/*
 * Handles failures of the shipment receive flow with two independent checks: a retrofit
 * HttpException is logged as a completion analytics event, and an HttpErrorException becomes an
 * Error ui state in the liveData scope.
 */
package com.zalvator.app.ui.order.viewmodel

import androidx.lifecycle.LiveDataScope

import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.app.R

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

/**
 * Catch handler for the receive flow: reports HTTP failures to analytics
 * and emits an error state for [HttpErrorException].
 */
class ReceiveErrorHandler(
    private val imp: MyOrderViewModelImp,
    private val scope: LiveDataScope<ConfirmShipmentReceiveUiState>
) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        if (error is HttpException) {
            // Status 400 is tagged "wrong group"; any other code, for example 500, is tagged
            // "error".
            val type = if (error.code() == 400) "wrong group" else "error"
            imp.sendEvent("Product Accept Completed", listOf("page" to "To Receive", "type" to type))
        }
        // This is not an else branch, so an error of neither type gets no event and no state.
        if (error is HttpErrorException) {
            // Uses the localized default message when the error carries none.
            val message = error.errorMessage ?: imp.localizedResources.getString(R.string.common_default_error)
            scope.emit(ConfirmShipmentReceiveUiState.Error(message))
        }
    }
}
