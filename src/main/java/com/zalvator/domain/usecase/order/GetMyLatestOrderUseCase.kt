/*
 * Gets the user's most recent order by asking the repository for one order in the ALL tab.
 */
package com.zalvator.domain.usecase.order

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.order.TabMyOrderState
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMyLatestOrderUseCase constructor(
    private val repository: OrderRepository
) : UseCase<Unit, MobileMyOrderModel?>() {

    override fun checkRequest(request: Unit) = Unit

    /**
     * With page 1 and limit 1, the list holds at most one order. firstOrNull emits null when the
     * user has no orders.
     */
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<MobileMyOrderModel?> =
        repository.getMobileMyOrder(
            groupType = TabMyOrderState.ALL.state,
            page = 1,
            limit = 1
        ).map { it.firstOrNull() }

}
