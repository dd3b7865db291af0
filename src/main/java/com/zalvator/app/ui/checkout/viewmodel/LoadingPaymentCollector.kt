/*
 * Replaces the current action state with LoadingPaymentButton on each call.
 */
package com.zalvator.app.ui.checkout.viewmodel

import kotlinx.coroutines.flow.update

private suspend fun CheckoutViewModelImpl.LoadingPaymentCollector () {
    actionStateFlow.update { CheckOutActionState.LoadingPaymentButton }
}
