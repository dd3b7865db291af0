/*
 * Stores an IPP promotions model in the in-memory data source that GetIPPPromotionsInMemoryUseCase
 * reads back.
 */
package com.zalvator.domain.usecase.checkout.ipp

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel
import com.zalvator.repository.memory.checkout.IPPPromotionsInMemoryDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SetIPPPromotionsInMemoryUseCase(
    private val ippPromotionsInMemoryDataSource: IPPPromotionsInMemoryDataSource
) : UseCase2<ValidateIPPPromotionsModel, Unit>() {

    override suspend fun execute(parameters: ValidateIPPPromotionsModel): Flow<Unit> {
        // The store happens as soon as execute is called, before the flow is collected; the single
        // Unit only signals that it is done.
        ippPromotionsInMemoryDataSource.set(parameters)
        return flowOf(Unit)
    }
}
