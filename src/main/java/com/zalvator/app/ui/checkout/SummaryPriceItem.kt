/*
 * Shows a price skeleton while the UI state reports price loading, and otherwise the summary
 * section, which receives the summary even when it is null.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zalvator.app.ui.checkout.component.SummarySection
import com.zalvator.app.ui.checkout.skeleton.SummaryPriceSkeleton
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.model.model.checkout.QuotationSummaryModel

class SummaryPriceItem(
    val summary: QuotationSummaryModel?,
    val uiState: State<CheckOutUiState>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The loading flag is read from the UI state, not from summary.
        if (uiState.value.isPriceLoading) {
            SummaryPriceSkeleton()
        } else {
            SummarySection(summary)
        }
    }
}
