/*
 * Sends a "Review Section Viewed" analytics event carrying the request's product id, rating and
 * review count. The event is sent while execute runs, before the returned flow is collected, and
 * that flow only emits a single Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendReviewSectionViewedEventUseCase(private val repository : AnalyticsRepository) : UseCase2<SendReviewSectionViewedEventRequest, Unit>() {
    override suspend fun execute(parameters: SendReviewSectionViewedEventRequest): Flow<Unit> {
        repository.sendEvent(
            name = "Review Section Viewed",
            properties = listOf(
                "sku_number" to parameters.productId,
                "over_all_rating" to parameters.overallRating?.toString(),
                "total_review" to parameters.total
            ),
            true
        )
        return flowOf(Unit)
    }
}
