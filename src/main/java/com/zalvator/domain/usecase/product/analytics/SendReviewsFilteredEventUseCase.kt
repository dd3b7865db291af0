/*
 * Records which review filters are active as one analytics event, whose single property is a list
 * of labels built from Params.
 */
package com.zalvator.domain.usecase.product.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendReviewsFilteredEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendReviewsFilteredEventUseCase.Params, Unit>() {

    override suspend fun execute(parameters: Params): Flow<Unit> {
        // The label order is fixed: the pictures label comes first when withImage is set, then one
        // label per rating in list order. For example, true with [5, 3] gives [Reviews with
        // pictures, 5 stars, 3 stars].
        val filterOptions = mutableListOf<String>().apply {
            if (parameters.withImage) {
                add("Reviews with pictures")
            }
            addAll(parameters.rating.map { rating ->
                "$rating stars"
            })
        }

        repository.sendEvent(
            "Reviews Filtered",
            listOf(
                "filter_option" to filterOptions
            )
        )
        return flowOf(Unit)
    }

    data class Params(
        val withImage: Boolean,
        val rating: List<Int>
    )
}
