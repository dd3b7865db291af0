/*
 * Builds a paged flow of mobile orders from a GetMyOrderRequest. It maps the request's order
 * status and page into repository arguments and uses a fixed page size, so callers control which
 * orders are loaded and from which page.
 */
package com.zalvator.domain.usecase.order

import androidx.paging.PagingData
import com.zalvator.data.data.remote.order.GetMyOrderRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class GetMobileMyOrderPagingUseCase constructor(
    private val repository: OrderRepository
) : UseCase<GetMyOrderRequest, PagingData<MobileMyOrderModel>>() {

    override fun checkRequest(request: GetMyOrderRequest): GetMyOrderRequest = request

    /**
     * orderStatus and page pass through toDefaultValue with no explicit default, and
     * isForceReFetch is forwarded as given.
     */
    override suspend fun executeRepo(requestBody: GetMyOrderRequest, isRetry: Boolean): Flow<PagingData<MobileMyOrderModel>> =
        repository.getMobileMyOrderPaging(
            groupType = requestBody.orderStatus.toDefaultValue(),
            page = requestBody.page.toDefaultValue(),
            limit = ITEM_PER_PAGE,
            isForceReFetch = requestBody.isForceReFetch
        )

    companion object {
        // This page size of 5 differs from the 10 used by the non-paging mobile order use case.
        private const val ITEM_PER_PAGE = 5
    }

}
