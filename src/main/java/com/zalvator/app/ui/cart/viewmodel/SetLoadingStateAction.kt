/*
 * Sets the checkout state to Loading, ignoring the collector it receives.
 */
package com.zalvator.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class SetLoadingStateAction(
    private val impl: MyCartV2ViewModelImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        impl.mutableCheckoutState.value = ClickCheckOutUiState.Loading
    }
}
