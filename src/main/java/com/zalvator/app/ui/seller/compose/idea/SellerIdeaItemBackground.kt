/*
 * Renders a placeholder grid cell as a full-width square that is clipped to the theme's shape and
 * filled with the theme's mid-gray neutral background. The lambda is stored in an object property,
 * so a single instance is created once and shared.
 */
package com.zalvator.app.ui.seller.compose.idea

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.theme.AppTheme
import shapes.clipShape

/**
 * Clipping comes before the background, so the gray fill stays inside the clipped shape. The Int
 * parameter is ignored, so every index draws an identical cell.
 */
internal object SellerIdeaItemBackground {
    // Square placeholder cell shown in the staggered grid
    val lambdaInstance:
        @Composable
        LazyStaggeredGridItemScope.(Int) -> Unit =
        {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clipShape(AppTheme)
                        .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
        }
}
