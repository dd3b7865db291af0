/*
 * Loads the list of order cancel reasons from the order repository. It needs no input, so its
 * request type is Unit.
 */
package com.zalvator.domain.usecase.order

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.order.OrderCancelReasonModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class GetCancelReasonsUseCase constructor(
    private val repository: OrderRepository
) : UseCase<Unit, List<OrderCancelReasonModel>>() {

    /**
     * With Unit input there is nothing to check, and Unit goes on to executeRepo.
     */
    override fun checkRequest(request: Unit) = Unit

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<List<OrderCancelReasonModel>> {
        return repository.cancelReasons()
    }

}
