/*
 * Runs each input call as a coroutine in viewModelScope, so the work is cancelled when the view
 * model is cleared. getFreeSample publishes the loaded model through freeSampleData, which is
 * exposed read-only as freeSampleModel. addToCart sends all chosen ids in one call and emits the
 * result on addToCartEvent. Only success results are published.
 */
package com.zalvator.app.ui.product.sample.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.data.data.remote.product.detail.GetProductRequest
import com.zalvator.domain.usecase.cart.AddProductsToCartUseCase
import com.zalvator.domain.usecase.product.GetProductFreeSampleUseCase
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel
import kotlinx.coroutines.launch

class SampleViewModelImpl(
    private val getProductFreeSampleUseCase: GetProductFreeSampleUseCase,
    private val addProductsToCartUseCase: AddProductsToCartUseCase
) : SampleViewModel(), SampleViewModel.Input {

    private val freeSampleData: MutableLiveData<GetProductFreeSampleModel> = MutableLiveData()
    override val freeSampleModel: LiveData<GetProductFreeSampleModel>
        get() = freeSampleData

    override val addToCartEvent: SingleLiveEvent<GeneralModel> = SingleLiveEvent()

    /**
     * Returns this instance, so the view drives the same object through its Input interface.
     */
    override val input: Input
        get() = this

    override fun addToCart(productIds: List<String>) {
        viewModelScope.launch {
            // Each id becomes one request flagged as a sample item. For example, ids [a, b] give
            // two requests sent in a single execute call.
            val productRequests = productIds.map { AddCartRequest(productId = it, sampleItem = true) }
            addProductsToCartUseCase.execute(productRequests)
                .onSuccess {
                    addToCartEvent.postValue(it)
                }
        }
    }

    override fun getFreeSample(id: String) {
        viewModelScope.launch {
            getProductFreeSampleUseCase.execute(GetProductRequest(id))
                .onSuccess {
                    freeSampleData.postValue(it)
                }
        }
    }
}
