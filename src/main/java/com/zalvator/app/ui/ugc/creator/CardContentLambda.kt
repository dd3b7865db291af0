package com.zalvator.app.ui.ugc.creator

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * This object is the inner content of the skeleton card in SkeletonItemLambda.
 */
object CardContentLambda {
    // The skeleton card shows no inner content.
    @Composable
    public operator fun ColumnScope.invoke() {
    }
}
