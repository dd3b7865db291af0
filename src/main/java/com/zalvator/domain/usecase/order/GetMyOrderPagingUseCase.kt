package com.zalvator.domain.usecase.order

import androidx.paging.PagingData
import com.zalvator.data.data.remote.order.GetMyOrderRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.GetMyOrderModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class GetMyOrderPagingUseCase constructor(
    private val repository: OrderRepository,
) : UseCase<GetMyOrderRequest, PagingData<GetMyOrderModel>>() {

    override fun checkRequest(request: GetMyOrderRequest): GetMyOrderRequest = request

    /**
     * Calls getMyOrderPagingV3; itemPerPage is fixed, and a missing page falls back to
     * toDefaultValue()'s own default.
     */
    override suspend fun executeRepo(requestBody: GetMyOrderRequest, isRetry: Boolean): Flow<PagingData<GetMyOrderModel>> =
        repository.getMyOrderPagingV3(
            status = requestBody.orderStatus.toDefaultValue(),
            page = ITEM_PER_PAGE,
            page = requestBody.page.toDefaultValue()
        )

    companion object {
        // Five orders per page for the V3 paged list.
        private const val ITEM_PER_PAGE = 5
    }

}
