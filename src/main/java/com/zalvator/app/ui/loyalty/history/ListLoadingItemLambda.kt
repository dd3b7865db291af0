/*
 * Draws a loading indicator as a lazy-list item in the low-emphasis gray neutral color, called as
 * an extension on LazyItemScope.
 */
package com.zalvator.app.ui.loyalty.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalvator.app.ui.compose.component.ListLoading
import com.zalvator.designsystem.compose.theme.AppTheme

object ListLoadingItemLambda {

    @Composable
    operator fun LazyItemScope.invoke() {
        ListLoading(color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite)
    }
}
