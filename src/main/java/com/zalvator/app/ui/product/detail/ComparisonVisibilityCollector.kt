/*
 * Maps each comparison state to the screen. The progress bar shows during InfoLoading and the
 * comparison icon shows otherwise. Once info has loaded or failed, the comparison info bottom
 * sheet opens.
 */
package com.zalvator.app.ui.product.detail

import androidx.core.view.isVisible
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ComparisonVisibilityCollector<T>(private val activity: ProductDetailActivity) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // ComparisonUiState.
        with((value as ComparisonUiState)) {
            // These two flags are complements, so exactly one of pbComparison and ivComparison is
            // visible after each state.
            activity.binding.pbComparison.isVisible = this is ComparisonUiState.InfoLoading
            activity.binding.ivComparison.isVisible = this !is ComparisonUiState.InfoLoading
            if (this is ComparisonUiState.InfoSuccess || this is ComparisonUiState.InfoLoadFail) {
                activity.launchComparisonInfoBottomSheet()
            }
        }
    }
}
