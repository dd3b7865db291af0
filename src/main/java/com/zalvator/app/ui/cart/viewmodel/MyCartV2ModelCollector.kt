/*
 * Applies each cart result from the wishlist move. It sends cart-viewed and experiment-viewed
 * analytics, processes the cart data, clears the state message and signals RuntimeMyCartItem to
 * refetch.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.app.ui.cart.RuntimeMyCartItem
import com.zalvator.model.model.cart.MyCartV2Model
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collector for [MyCartV2Model] flow emitted by [MoveToWishlistCoroutine].
 */
class MyCartV2ModelCollector(
    private val impl: MyCartV2ViewModelImpl,
) : FlowCollector<MyCartV2Model> {
    override suspend fun emit(value: MyCartV2Model) {
        val response = value
        impl.sendCartViewedEvent(response)
        impl.sendExperimentViewedEvent(response)
        impl.processMyCartData(response)
        impl.updateStateMessage(message = null)
        RuntimeMyCartItem.triggerToFetchMyCartV2.postValue(Unit)
        // Without metaModel the work stops here, and a success snackbar appears only when a meta
        // message is present.
        val metaModel = response.metaModel ?: return
        val message = metaModel.message
        if (message != null) {
            impl.mutableActionState.update {
                MyCartActionState.ShowSnackbar(isSuccess = true, message)
            }
        }
    }
}
