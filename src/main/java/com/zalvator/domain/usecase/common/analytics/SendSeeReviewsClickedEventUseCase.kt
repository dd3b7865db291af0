/*
 * Sends a "See Reviews Clicked" analytics event with the product id, rating and review count, each
 * under its own property key. The event goes out during execute, before the returned flow, which
 * emits a single Unit, is collected.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendSeeReviewsClickedEventUseCase(
    private val repository: AnalyticsRepository,
) : UseCase2<SendSeeReviewsClickedEventRequest, Unit>() {
    override suspend fun execute(parameters: SendSeeReviewsClickedEventRequest): Flow<Unit> {
        repository.sendEvent(
            name = "See Reviews Clicked",
            properties = listOf(
                "sku_number" to parameters.productId,
                "product_rating" to parameters.overallRating?.toString(),
                "review_count" to parameters.total
            ),
            true
        )
        return flowOf(Unit)
    }
}
