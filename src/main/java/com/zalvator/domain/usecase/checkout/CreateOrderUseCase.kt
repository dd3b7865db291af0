/*
 * Creates an order from the caller's request. It first reads the UTM item on the IO dispatcher.
 * When that item is complete, it puts the item's integration data into the request. It then
 * switches to the repository's createOrder flow.
 */
package com.zalvator.domain.usecase.checkout

import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.checkout.CreateOrderRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.domain.usecase.deeplink.GetUTMItemUseCase
import com.zalvator.model.model.checkout.CreateOrderModel
import com.zalvator.model.model.deeplink.mapToCreateOrderRequest
import com.zalvator.repository.CheckoutRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class CreateOrderUseCase(
    private val repository: CheckoutRepository,
    private val utmItemUseCase: GetUTMItemUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : UseCase2<CreateOrderRequest, CreateOrderModel>() {
    override suspend fun execute(parameters: CreateOrderRequest): Flow<CreateOrderModel> {
        return utmItemUseCase(Unit, dispatcherProvider.io)
            .flatMapLatest { (utmParams, utmRetentionHours) ->
                val params =
                    if (utmParams == null || utmRetentionHours == null) parameters else {
                        val integrationParams = utmParams.mapToCreateOrderRequest(utmRetentionHours)
                        parameters.copy(integrationParams = integrationParams)
                    }
                repository.createOrder(request = params)
            }
    }
}
