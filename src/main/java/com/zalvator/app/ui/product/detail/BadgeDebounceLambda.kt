/*
 * Collects the view model's comparison UI state and passes each value to ComparisonBadgeCollector.
 * Debouncing means a value is delivered only after 1000 ms with no newer one, so quick state
 * bursts reach the badge only once.
 */
package com.zalvator.app.ui.product.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce

class BadgeDebounceLambda(private val activity: ProductDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.productDetailViewModel.productComparisonUiState.debounce(1000L)
            .collect(ComparisonBadgeCollector<Any?>(activity))
    }
}
