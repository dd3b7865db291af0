/*
 * Posts each emitted value to the installment-plan LiveData as a String.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class InstallmentPlanCollector<T>(private val impl: ProductDetailViewModelImpl) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a String throws ClassCastException.
        impl.ippHtmlLiveData.postValue(value as String)
    }
}
