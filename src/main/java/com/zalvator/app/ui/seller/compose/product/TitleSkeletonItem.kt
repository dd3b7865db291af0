/*
 * Shows a title skeleton in a lazy grid item by passing false and the constructor's width and
 * height to TitleSkeletonView.
 */
package com.zalvator.app.ui.seller.compose.product

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class TitleSkeletonItem(
    private val width: Int,
    private val height: Int
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        TitleSkeletonView(false, width, height)
    }
}
