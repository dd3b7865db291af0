/*
 * Shows a loading indicator as a lazy list item, with no state of its own.
 */
package com.zalvator.app.ui.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ProductReviewsLoadingLambda {
    @Composable
    context(LazyItemScope)
    fun Content() {
        LoadingIndicator()
    }
}
