/*
 * Declares the contract for the free-sample screen. Actions go through input, loaded samples
 * arrive on freeSampleModel, and add-to-cart results arrive on addToCartEvent.
 */
package com.zalvator.app.ui.product.sample.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel

abstract class SampleViewModel : BaseViewModel() {
    abstract val input: Input

    abstract val freeSampleModel: LiveData<GetProductFreeSampleModel>
    abstract val addToCartEvent: SingleLiveEvent<GeneralModel>

    interface Input {
        fun getFreeSample(id: String)
        fun addToCart(productIds: List<String>)
    }
}
