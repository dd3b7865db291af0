/*
 * Builds a cold flow that reports an affiliate commission click to the analytics repository, with
 * product, category and commission-rate properties, and then emits Unit once.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow

class SendAffiliateCommissionClickedEventUseCase(private val repository: AnalyticsRepository) : UseCase2<SendAffiliateCommissionClickedEventUseCase.Request, Unit>() {

    override suspend fun execute(request: Request) =
        flow {
            // Any field may be null and is still sent; a rate such as "12.5%" becomes "12.5",
            // while a null rate stays null.
            val property = listOf(
                "sku_number" to request.skuNumber,
                "categoryId2" to request.categoryId2,
                "commission_rate" to request.commissionRate?.replace("%", "")
            )
            repository.sendEvent(
                name = "Affiliate Commission Clicked",
                properties = property,
            )
            emit(Unit)
        }

    data class Request(
        val skuNumber: String? = null,
        val categoryId2: String? = null,
        val commissionRate: String? = null
    )
}
