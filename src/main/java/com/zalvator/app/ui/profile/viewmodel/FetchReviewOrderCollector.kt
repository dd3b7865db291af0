/*
 * Handles a fetched review order. A null order changes nothing. A non-null order is posted as the
 * review product and also sets the product review state to Success holding that order.
 */
package com.zalvator.app.ui.profile.viewmodel

import com.zalvator.model.model.order.MobileMyOrderModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FetchReviewOrderCollector(
    private val impl: ProfileViewModelImpl
) : FlowCollector<MobileMyOrderModel?> {
    override suspend fun emit(value: MobileMyOrderModel?) {
        value?.let {
            impl.mutableReviewProduct.postValue(it)
            impl.mutableProductReviewState.update { state -> ProductReviewState.Success(it) }
        }
    }
}
