/*
 * Sends the "Review Section Navigation Clicked" event as soon as execute is called and returns a
 * one-item flow of Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendReviewSectionNavigationClickedEventUseCase(
	private val repository: AnalyticsRepository
) : UseCase2<SendReviewSectionNavigationClickedEventRequest, Unit>() {
	override suspend fun execute(parameters: SendReviewSectionNavigationClickedEventRequest): Flow<Unit> {
		// productId is sent under sku_number, and the rating is sent as a string, so 4.5 becomes
		// "4.5" and a null rating stays null.
		repository.sendEvent(
			"Review Section Navigation Clicked", listOf(
				Pair("entry_point", parameters.entryPoint),
				Pair("sku_number", parameters.productId),
				Pair("product_rating", parameters.overallRating?.toString()),
				Pair("review_count", parameters.total)
			), true
		)
		return flowOf(Unit)
	}
}
