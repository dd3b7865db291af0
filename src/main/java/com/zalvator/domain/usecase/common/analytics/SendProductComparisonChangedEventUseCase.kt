/*
 * Sends a product comparison changed analytics event with the current, new and old SKU numbers,
 * wrapped in a cold flow that emits Unit after handing the event to the repository.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow

class SendProductComparisonChangedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendProductComparisonChangedEventUseCase.Request, Unit>() {

    /**
     * Nothing is sent until the flow is collected, and each collection sends the event again.
     */
    override suspend fun execute(parameters: Request) = flow {
        val list = listOf<Pair<String, Any?>>(
            "sku_number" to parameters.skuNumber,
            "new_sku_number" to parameters.newSkuNumber,
            "old_sku_number" to parameters.oldSkuNumber
        )
        repository.sendEvent(
            "Product Comparison Changed",
            list
        )
        emit(Unit)
    }

    data class Request(
        val skuNumber: String? = null,
        val newSkuNumber: String? = null,
        val oldSkuNumber: String? = null
    )
}
