/*
 * Stores an ad click, keyed by SKU number and seller ID, in the in-memory ads datasource and
 * returns a one-element flow of Unit.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.memory.ads.AdsInMemoryDatasource
import com.zalvator.domain.usecase.UseCase2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class KeepAdsClickedUseCase(
    private val repository: AdsInMemoryDatasource,
) : UseCase2<KeepAdsClickedUseCase.Params, Unit>() {

    override suspend fun execute(parameters: Params): Flow<Unit> {
        val skuNumber = parameters.skuNumber
        val sellerId = parameters.sellerId

        // The save runs during the execute call itself, before any collector subscribes to the
        // returned flow.
        repository.saveAdsItemClick(skuNumber, sellerId)

        return flowOf(Unit)
    }

    data class Params(val skuNumber: String, val sellerId: String)
}
