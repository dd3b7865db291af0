/*
 * Pages through orders filtered by status, asking OrderService.getMyOrders for a numbered page
 * with a fixed limit and mapping each response item to a GetMyOrderModel; forced refetch is always
 * off.
 */
package com.zalvator.domain.paging.order

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.order.GetMyOrderResponseV2
import com.zalvator.data.data.remote.order.OrderService
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.model.model.order.GetMyOrderModel
import com.zalvator.model.model.order.mapToDomain

class MyOrdersV2PagingSource(
    private val service: OrderService,
    private val status: String,
    private val page: Int,
    private val limit: Int
) : BasePagingFlow<List<GetMyOrderResponseV2>, GetMyOrderModel>(0) {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): List<GetMyOrderResponseV2> {
        // A null paging key, as on an initial load without a key, falls back to the constructor's
        // page.
        return service.getMyOrders(
            status = status,
            page = params.key ?: page,
            limit = limit
        )
    }

    override fun isForceReFetch(): Boolean = false

    override fun mapResponse(from: List<GetMyOrderResponseV2>): List<GetMyOrderModel> = from.map {
        it.mapToDomain()
    }
}
