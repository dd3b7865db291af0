/*
 * Posts each page a flow emits to myOrdersByStatePaging, accepting PagingData of any element type
 * so one collector fits the paging flow.
 */
package com.zalvator.app.ui.order.viewmodel

import androidx.paging.PagingData

import com.zalvator.model.model.order.MobileMyOrderModel

import kotlinx.coroutines.flow.FlowCollector

/** Posts each emitted page of orders. */
class PagingDataCollector(private val imp: MyOrderViewModelImp) : FlowCollector<PagingData<*>> {
    override suspend fun emit(value: PagingData<*>) {
        // Type erasure makes this cast unchecked, so it does not verify element types here.
        @Suppress("UNCHECKED_CAST")
        imp.myOrdersByStatePaging.postValue(value as PagingData<MobileMyOrderModel>)
    }
}
