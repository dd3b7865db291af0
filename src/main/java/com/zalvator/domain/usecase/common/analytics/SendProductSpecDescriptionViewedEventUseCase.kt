/*
 * Sends a product spec description viewed analytics event built from an optional SKU and title
 * through the repository, and exposes it as a flow that emits a single Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendProductSpecDescriptionViewedEventUseCase(
    private val analyticsRepository: AnalyticsRepository
) : UseCase2<SendProductSpecDescriptionViewedEventUseCase.Request, Unit>() {

    override suspend fun execute(request: Request): Flow<Unit> {
        // Because this flow is cold, sendEvent runs only when the flow is collected, and each new
        // collection sends the event again before emitting Unit.
        return flow {
            val parameter = listOf(
                "sku_number" to request.skuNumber,
                "spec_description_title" to request.specDescriptionTitle
            )
            analyticsRepository.sendEvent("Product Spec Description Viewed", parameter)
            emit(Unit)
        }
    }

    data class Request(
        val skuNumber: String? = null,
        val specDescriptionTitle: String? = null
    )
}
