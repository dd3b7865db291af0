/*
 * Collects every comparison UI state with no debounce and hands each one to
 * ComparisonVisibilityCollector, so each loading or result state updates the views immediately.
 */
package com.zalvator.app.ui.product.detail

import kotlinx.coroutines.CoroutineScope

class ComparisonStateLambda(private val activity: ProductDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.productDetailViewModel.productComparisonUiState.collect(ComparisonVisibilityCollector<Any?>(activity))
    }
}
