/*
 * Draws a fixed-height grey skeleton bar inside a lazy grid item, with its width taken from the
 * width passed at construction.
 */
package com.zalvator.app.ui.seller.compose.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalvator.designsystem.compose.theme.AppTheme
import skeleton.skeletonShape

internal class SkeletonBoxItem(
    private val width: Int
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The width is divided as a Double, so 300 gives 200.dp and 100 gives about 66.67.dp;
        // padding comes before size, so it adds space around the bar rather than shrinking it.
        Box(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s4, vertical = 0.dp)
                .size(
                    width = (width / 1.5).dp,
                    height = AppTheme.dimens.s6
                )
                .skeletonShape(AppTheme)
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
        )
    }
}
