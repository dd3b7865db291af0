/*
 * Reads the IPP promotions model held in memory and exposes it as a flow, so callers can collect
 * it the same way as any other use case result.
 */
package com.zalvator.domain.usecase.checkout.ipp

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel
import com.zalvator.repository.memory.checkout.IPPPromotionsInMemoryDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class GetIPPPromotionsInMemoryUseCase(
    private val ippPromotionsInMemoryDataSource: IPPPromotionsInMemoryDataSource
) : UseCase2<Unit, ValidateIPPPromotionsModel>() {

    override suspend fun execute(parameters: Unit): Flow<ValidateIPPPromotionsModel> {
        val ippPromotionsModel = ippPromotionsInMemoryDataSource.get()
        // If nothing has been stored yet, the empty flow completes without emitting, so collectors
        // get no value rather than a null.
        return if (ippPromotionsModel != null) {
            flowOf(ippPromotionsModel)
        } else {
            emptyFlow()
        }
    }
}
