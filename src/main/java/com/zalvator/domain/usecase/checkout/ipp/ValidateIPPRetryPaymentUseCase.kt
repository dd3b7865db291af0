/*
 * Asks the order repository to validate IPP promotions for a payment retry, given one string
 * parameter, and returns the repository's flow as it is.
 */
package com.zalvator.domain.usecase.checkout.ipp

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel
import com.zalvator.repository.OrderRepository

import kotlinx.coroutines.flow.Flow

class ValidateIPPRetryPaymentUseCase(
    private val orderRepository: OrderRepository
) : UseCase2<String, ValidateIPPPromotionsModel>() {

    override suspend fun execute(parameters: String): Flow<ValidateIPPPromotionsModel> {
        return orderRepository.validateRetryPaymentIPP(parameters)
    }
}
