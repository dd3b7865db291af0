/*
 * Pages through orders filtered by status via OrderService.getMyOrdersV3, with the same response
 * type and GetMyOrderModel mapping as the V2 source; only the service call differs, and forced
 * refetch is always off.
 */
package com.zalvator.domain.paging.order

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.order.GetMyOrderResponseV2
import com.zalvator.data.data.remote.order.OrderService
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.model.model.order.GetMyOrderModel
import com.zalvator.model.model.order.mapToDomain

class MyOrdersV3PagingSource(
    private val service: OrderService,
    private val status: String,
    private val page: Int,
    private val limit: Int
) : BasePagingFlow<List<GetMyOrderResponseV2>, GetMyOrderModel>(0) {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): List<GetMyOrderResponseV2> {
        // The page falls back to the constructor's page when the load carries no key, while the
        // limit stays the same for every page.
        return service.getMyOrdersV3(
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
