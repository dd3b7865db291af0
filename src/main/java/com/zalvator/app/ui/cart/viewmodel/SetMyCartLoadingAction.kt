/*
 * Sets the cart ui state to Loading, ignoring the collector it receives.
 */
package com.zalvator.app.ui.cart.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class SetMyCartLoadingAction(
    private val impl: MyCartV2ViewModelImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        impl.mutableUiState.value = MyCartUiState.Loading
    }
}
