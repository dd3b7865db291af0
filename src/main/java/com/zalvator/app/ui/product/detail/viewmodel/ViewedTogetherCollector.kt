/*
 * Forwards each viewed-together search result into the view model by posting it to the LiveData,
 * setting placement to PDP and storing its analytics in recommendProductAnalytics.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.ProductImageSearchModel

import kotlinx.coroutines.flow.FlowCollector

internal class ViewedTogetherCollector(private val impl: ProductDetailViewModelImpl) :
    FlowCollector<ProductImageSearchModel> {
    override suspend fun emit(value: ProductImageSearchModel) {
        with(impl) {
            viewedTogetherProductsLiveData.postValue(value)
            placement = "PDP"
            recommendProductAnalytics = value.analytics
        }
    }
}
