package com.zalvator.app.ui.ugc.listing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Card requires a content lambda; the skeleton shows only its shimmer background.
 */
internal val CardEmptyContentLambda: @Composable (ColumnScope.() -> Unit) = {
    // Empty content of the skeleton card
}
