/*
 * Passes each emitted cart to the view model's cart processing, and sends the cart-viewed and
 * experiment-viewed events first only when shouldSendEvents is true.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.model.model.cart.MyCartV2Model
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessMyCartCollector(
    private val shouldSendEvents: Boolean,
    private val impl: MyCartV2ViewModelImpl,
) : FlowCollector<MyCartV2Model> {
    override suspend fun emit(value: MyCartV2Model) {
        if (shouldSendEvents) {
            impl.sendCartViewedEvent(value)
            impl.sendExperimentViewedEvent(value)
        }
        impl.processMyCartData(value)
    }
}
