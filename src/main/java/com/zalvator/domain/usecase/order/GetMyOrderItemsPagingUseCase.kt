/*
 * Builds a paged flow of order shop items, which can be narrowed to one product. It maps the
 * request's status, product id and page into a repository call with a fixed item limit.
 */
package com.zalvator.domain.usecase.order

import androidx.paging.PagingData
import com.zalvator.data.data.remote.order.GetMyOrderRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.OrderShopItemDisplayModel
import com.zalvator.repository.OrderRepository

class GetMyOrderItemsPagingUseCase constructor(
    private val repository: OrderRepository
) : UseCase<GetMyOrderRequest, PagingData<OrderShopItemDisplayModel>>() {

    override fun checkRequest(request: GetMyOrderRequest) = request

    /**
     * productId is passed as-is without defaulting, while orderStatus and page go through
     * toDefaultValue.
     */
    override suspend fun executeRepo(requestBody: GetMyOrderRequest, isRetry: Boolean) =
        repository.getMyOrderItemsPaging(
            groupType = requestBody.orderStatus.toDefaultValue(),
            productId = requestBody.productId,
            page = requestBody.page.toDefaultValue(),
            limit = LIMIT_ITEM
        )

    companion object {
        // This constant is public, unlike the private page sizes in the other order use cases, so
        // code outside this class can read it.
        const val LIMIT_ITEM = 10
    }

}
