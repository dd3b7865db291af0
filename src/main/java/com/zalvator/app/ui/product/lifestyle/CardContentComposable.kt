package com.zalvator.app.ui.product.lifestyle

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// The skeleton card has no content; only its shimmering background is shown.
@Composable
fun ColumnScope.CardContentComposable() {
}
