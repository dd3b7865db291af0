/*
 * Fetches a share URL for an order from the order repository. The request is a bare String.
 */
package com.zalvator.domain.usecase.order

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.order.MyOrderShareUrlModel
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class GetMyOrderShareUrlUseCase constructor(
    private val repository: OrderRepository
) : UseCase<String, MyOrderShareUrlModel>() {

    override fun checkRequest(request: String): String = request

    /**
     * isRetry is not used, and the string is forwarded unchanged to getMyOrderShareUrl.
     */
    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<MyOrderShareUrlModel> =
        repository.getMyOrderShareUrl(requestBody)

}
