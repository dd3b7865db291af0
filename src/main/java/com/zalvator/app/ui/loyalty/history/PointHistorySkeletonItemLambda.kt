/*
 * Draws one skeleton placeholder row for the point history list, made of a skeleton row and a 1 dp
 * light-gray divider, and is called as an extension on LazyItemScope.
 */
package com.zalvator.app.ui.loyalty.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zalvator.app.ui.loyalty.history.component.PointHistorySkeleton
import com.zalvator.designsystem.compose.theme.AppTheme

object PointHistorySkeletonItemLambda {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        PointHistorySkeleton()
        // Every skeleton row, the last one included, ends with this divider.
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
        )
    }
}
