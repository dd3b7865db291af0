/*
 * Flow catch handler for shipping model flows that sets the error LiveData to true and emits
 * nothing, so the flow ends.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.shipping.ShippingModel
import kotlinx.coroutines.flow.FlowCollector

class ShippingErrorHandler(
    private val viewModel: ProductDetailViewModelImpl
) : suspend (FlowCollector<ShippingModel>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ShippingModel>,
        throwable: Throwable
    ) {
        viewModel.shippingOptionsErrorLiveData.postValue(true)
    }
}
