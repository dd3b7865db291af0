/*
 * Handles each emitted cart model by sending cart-viewed and experiment-viewed events first, then
 * passing it to the view model's cart processing.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.model.model.cart.MyCartV2Model
import kotlinx.coroutines.flow.FlowCollector

internal class CartDataCollector(private val viewModel: MyCartV2ViewModelImpl) : FlowCollector<MyCartV2Model> {
    override suspend fun emit(value: MyCartV2Model) {
        viewModel.sendCartViewedEvent(value)
        viewModel.sendExperimentViewedEvent(value)
        viewModel.processMyCartData(value)
    }
}
