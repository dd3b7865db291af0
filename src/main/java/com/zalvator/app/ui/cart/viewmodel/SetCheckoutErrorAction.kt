/*
 * Sets the checkout state to Error for any failure, ignoring both the collector and the cause.
 */
package com.zalvator.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class SetCheckoutErrorAction(
    private val impl: MyCartV2ViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        cause: Throwable,
    ) {
        impl.mutableCheckoutState.value = ClickCheckOutUiState.Error
    }
}
