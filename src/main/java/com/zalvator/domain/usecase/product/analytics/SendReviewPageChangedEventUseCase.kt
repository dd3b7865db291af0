/*
 * Records a review page change as an analytics event, passing the old and new page numbers, SKU,
 * rating and review count from Params to the repository as named properties. The method then
 * returns a one-item flow of Unit.
 */
package com.zalvator.domain.usecase.product.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendReviewPageChangedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendReviewPageChangedEventUseCase.Params, Unit>() {

    override suspend fun execute(parameters: Params): Flow<Unit> {
        repository.sendEvent(
            "Review Page Changed",
            listOf(
                "new_page_number" to parameters.newPageNumber,
                "current_page_number" to parameters.currentPageNumber,
                "sku_number" to parameters.skuNumber,
                "product_rating" to parameters.productRating,
                "review_count" to parameters.reviewCount
            )
        )
        // The event is sent as soon as execute runs, before anything collects the flow. The
        // returned flow only signals that the call finished.
        return flowOf(Unit)
    }

    data class Params(val newPageNumber: Int,
                      val currentPageNumber: Int,
                      val skuNumber: String,
                      val productRating: String,
                      val reviewCount: Int)
}
