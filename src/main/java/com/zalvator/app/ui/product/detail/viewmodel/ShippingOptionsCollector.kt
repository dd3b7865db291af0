/*
 * Publishes each shipping result after clearing the error flag that ShippingErrorHandler sets, so
 * a later success replaces an earlier error state.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.shipping.ShippingModel
import kotlinx.coroutines.flow.FlowCollector

class ShippingOptionsCollector(
    private val viewModel: ProductDetailViewModelImpl
) : FlowCollector<ShippingModel> {

    override suspend fun emit(value: ShippingModel) {
        viewModel.shippingOptionsErrorLiveData.postValue(false)
        viewModel.shippingOptionsLiveData.postValue(value)
    }
}
