/*
 * Provides a column-scoped composable slot that emits nothing, for content parameters that must be
 * filled.
 */
package com.zalvator.app.ui.seller.compose.product.listing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object EmptyCardContent {
    @Composable
    operator fun ColumnScope.invoke() = Unit
}
