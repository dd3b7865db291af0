/*
 * Sends the "Review Photo Viewed" event with three named properties and a true flag, then returns
 * a one-item flow of Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendReviewPhotoViewedEventUseCase(
	private val repository: AnalyticsRepository
) : UseCase2<SendReviewPhotoViewedEventRequest, Unit>() {
	override suspend fun execute(parameters: SendReviewPhotoViewedEventRequest): Flow<Unit> {
		// The send runs as soon as execute is called, so collecting the returned flow does not
		// repeat it.
		repository.sendEvent(
			"Review Photo Viewed", listOf(
				Pair("sku_number", parameters.skuNumber),
				Pair("entry_point", parameters.entryPoint),
				Pair("source_carousel", parameters.sourceCarousel)
			), true
		)
		return flowOf(Unit)
	}
}
