/*
 * Loads orders for one group type page by page: callService asks OrderService for a numbered page,
 * mapResponse converts each item to a MobileMyOrderModel, and isForceReFetch passes the caller's
 * flag on to the paging base class.
 */
package com.zalvator.domain.paging.order

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.order.GetMobileMyOrderResponse
import com.zalvator.data.data.remote.order.OrderService
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.order.mapToDomain

class MyOrdersPagingSource(
    private val service: OrderService,
    private val groupType: String,
    private val page: Int,
    private val limit: Int,
    private val isForceReFetch: Boolean?
) : BasePagingFlow<List<GetMobileMyOrderResponse>, MobileMyOrderModel>(0) {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): List<GetMobileMyOrderResponse> {
        // When the load has no key, as on a first load without an initial key, the constructor's
        // page is requested instead.
        return service.getMobileMyOrders(
            groupType = groupType,
            page = params.key ?: page,
            limit = limit
        )
    }

    override fun isForceReFetch(): Boolean {
        return isForceReFetch ?: false
    }

    override fun mapResponse(from: List<GetMobileMyOrderResponse>): List<MobileMyOrderModel> = from.map {
        it.mapToDomain()
    }
}
