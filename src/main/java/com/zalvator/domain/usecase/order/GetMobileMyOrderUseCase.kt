/*
 * Loads one page of mobile orders as a plain list, without PagingData. It maps the request's
 * status and page into a single repository call with a fixed limit.
 */
package com.zalvator.domain.usecase.order

import com.zalvator.data.data.remote.order.GetMyOrderRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class GetMobileMyOrderUseCase constructor(
    private val repository: OrderRepository
) : UseCase<GetMyOrderRequest, List<MobileMyOrderModel>>() {

    override fun checkRequest(request: GetMyOrderRequest): GetMyOrderRequest = request

    /**
     * The page defaults to 1 through toDefaultValue(default = 1), unlike the paging variant, which
     * sets no explicit default. For example, a request with no page and a limit of 10 asks for
     * orders 1 to 10.
     */
    override suspend fun executeRepo(requestBody: GetMyOrderRequest, isRetry: Boolean): Flow<List<MobileMyOrderModel>> =
        repository.getMobileMyOrder(
            groupType = requestBody.orderStatus.toDefaultValue(),
            page = requestBody.page.toDefaultValue(default = 1),
            limit = ITEM_PER_PAGE
        )

    companion object {
        private const val ITEM_PER_PAGE = 10
    }

}
