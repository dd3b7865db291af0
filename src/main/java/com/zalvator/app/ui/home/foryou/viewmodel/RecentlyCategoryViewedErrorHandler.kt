/*
 * On any failure loading recently viewed categories, marks both that section and the
 * related-products section as Error, because related products are fetched from a category; the
 * throwable is not used.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RecentlyCategoryViewedErrorHandler(
    private val viewModel: ForYouViewModelV2Impl
) {
    suspend fun FlowCollector<*>.invoke(error: Throwable) {
        viewModel.recentlyCategoryViewedUiState.update { RecentlyCategoryViewedUiState.Error }
        viewModel.relatedProductWithCategoryUiState.update { RelatedProductWithCategoryUiState.Error }
    }
}
