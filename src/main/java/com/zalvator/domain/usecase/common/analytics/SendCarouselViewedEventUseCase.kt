/*
 * Sends a "Carousel Viewed" analytics event through AnalyticsRepository and reports completion as
 * a Flow with one value. The repository call runs while executeRepo itself runs, before the flow
 * is returned, so collecting the flow neither triggers nor repeats the send.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.analytics.mapToAnalytics
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendCarouselViewedEventUseCase(private val repository: AnalyticsRepository) :
    UseCase<SendCarouselViewedEventRequest, Unit>() {

    override suspend fun executeRepo(
        requestBody: SendCarouselViewedEventRequest,
        isRetry: Boolean
    ): Flow<Unit> {
        // Each key stays in the list even when its value is null, and mapToAnalytics runs only
        // when the analytics model is non-null.
        repository.sendEvent(
            "Carousel Viewed",
            listOf(
                "analytics" to requestBody.analytics?.mapToAnalytics(),
                "source_carousel" to requestBody.sourceCarousel,
                "source_carousel_placement" to requestBody.sourceCarouselPlacement,
                "recommendation_model_id" to requestBody.recommendProductModelId,
            ),
            true,
            requestBody.entryPointType
        )
        return flowOf(Unit)
    }

    /**
     * Returns the request unchanged and checks none of its fields.
     */
    override fun checkRequest(request: SendCarouselViewedEventRequest): SendCarouselViewedEventRequest =
        request
}
