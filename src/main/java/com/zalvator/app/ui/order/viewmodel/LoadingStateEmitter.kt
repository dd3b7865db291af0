/*
 * Emits ConfirmShipmentReceiveUiState.Loading into the given LiveDataScope, suspending until the
 * value is set.
 */
package com.zalvator.app.ui.order.viewmodel

import androidx.lifecycle.LiveDataScope

/** Emits the loading state. */
class LoadingStateEmitter(private val scope: LiveDataScope<ConfirmShipmentReceiveUiState>) {
    suspend fun run() { scope.emit(ConfirmShipmentReceiveUiState.Loading) }
}
