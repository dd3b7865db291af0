/*
 * Draws a scrollable tab row whose selection follows a pager. The PagerState's current page picks
 * both the selected tab and where the indicator sits. The caller supplies the tab composables. The
 * default divider is turned off and replaced by a 1.dp gray line laid under the row.
 */
package com.zalvator.designsystem.compose.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Colors

@Composable
fun BlueprintTabs(
    pagerState: PagerState,
    tabs: @Composable () -> Unit
) {
    // The Spacer is drawn first, so the tab row paints over it. BottomCenter pins the line to the
    // row's bottom edge, and the transparent container lets it show through.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppTheme.colors.semanticGrayNeutralBorderLightgray)
        )
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = Color.Transparent,
            edgePadding = Dp.Hairline,
            indicator = { tabPositions ->
                with(TabRowDefaults) {
                    // currentPage indexes tabPositions, so the pager must never have more pages
                    // than there are tabs.
                    SecondaryIndicator(
                        modifier = Modifier
                            .tabIndicatorOffset(
                                currentTabPosition = tabPositions[pagerState.currentPage]
                            ),
                        color = Colors.semanticPrimaryFgHigh
                    )
                }
            },
            divider = {},
            tabs = tabs
        )
    }
}
