/*
 * Forwards each emitted carts-count model to the view model's mutableCartsCount through postValue,
 * replacing the previous count.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.model.model.cart.CartsCountModel
import kotlinx.coroutines.flow.FlowCollector

internal class CartsCountCollector(private val viewModel: MyCartV2ViewModelImpl) : FlowCollector<CartsCountModel> {
    override suspend fun emit(value: CartsCountModel) {
        viewModel.mutableCartsCount.postValue(value)
    }
}
