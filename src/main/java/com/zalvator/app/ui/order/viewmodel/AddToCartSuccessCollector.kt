/*
 * Forwards each GeneralModel that a flow emits to the view model's addToCartEvent, so it can be
 * passed straight to collect.
 */
package com.zalvator.app.ui.order.viewmodel

import com.zalvator.model.model.common.GeneralModel

import kotlinx.coroutines.flow.FlowCollector

/** Posts the add-to-cart result. */
class AddToCartSuccessCollector(private val imp: MyOrderViewModelImp) : FlowCollector<GeneralModel> {
    override suspend fun emit(value: GeneralModel) {
        // postValue hands the value to the main thread, so emit may run on any dispatcher, but
        // quick repeated posts can collapse into the last one.
        imp.addToCartEvent.postValue(value)
    }
}
