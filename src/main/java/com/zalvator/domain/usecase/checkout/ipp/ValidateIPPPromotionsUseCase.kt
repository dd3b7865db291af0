/*
 * Passes a promotions validation request straight to the checkout repository and returns its flow
 * unchanged, with no checks or mapping of its own.
 */
package com.zalvator.domain.usecase.checkout.ipp

import com.zalvator.data.data.remote.checkout.ipp.ValidateIPPPromotionsRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel
import com.zalvator.repository.CheckoutRepository

import kotlinx.coroutines.flow.Flow

class ValidateIPPPromotionsUseCase(
    private val repository: CheckoutRepository
) : UseCase2<ValidateIPPPromotionsRequest, ValidateIPPPromotionsModel>() {

    override suspend fun execute(parameters: ValidateIPPPromotionsRequest): Flow<ValidateIPPPromotionsModel> {
        // Emissions, errors and threading all come from the repository's flow.
        return repository.validateIPPPromotions(parameters)
    }
}
