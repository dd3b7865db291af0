package com.zalvator.domain.usecase.order

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.order.TabMyOrderState
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Request is the page number to start from; pages of 10 completed orders are searched for the
 * first one carrying review info.
 */
class GetReviewMyOrderUseCase(private val repository: OrderRepository) :
    UseCase<Int, MobileMyOrderModel?>() {

    override fun checkRequest(request: Int): Int = request

    override suspend fun executeRepo(
        requestBody: Int,
        isRetry: Boolean
    ): Flow<MobileMyOrderModel?> {
        // transformLatest drops the search started from an older page if the repository emits
        // again.
        return repository.getMobileMyOrder(
            groupType = TabMyOrderState.OrderCompleted.getState(),
            page = requestBody,
            limit = 10
        ).transformLatest {
            // Moves on to the next page until an order with review info turns up
            emitAll(
                when {
                    // An empty page ends the search with null; a non-empty page without review
                    // info recurses into the next page, so paging continues until one of those
                    // holds.
                    it.isEmpty() -> flowOf(null)

                    else -> it.firstOrNull { model -> model.productReviewInfo != null }
                        ?.let { model -> flowOf(model) }
                        ?: execute(requestBody + 1, isRetry)
                }
            )
        }
    }
}
