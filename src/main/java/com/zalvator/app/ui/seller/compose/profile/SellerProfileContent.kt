/*
 * Builds a seller profile layout with a scrollable tab strip above a horizontal pager, both driven
 * by one shared PagerState. The tab row reads currentPage to pick the selected tab and places its
 * indicator from the pager state, while each tab click launches an animated scroll to its page.
 * The caller supplies the tab labels and the page lambda; the page count comes from the
 * PagerState, not from the tab list.
 */
package com.zalvator.app.ui.seller.compose.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.zalvator.app.ui.seller.compose.SellerTab
import com.zalvator.designsystem.compose.theme.AppTheme

import kotlinx.coroutines.launch

import kotlin.Pair

@Composable
fun SellerProfileContent(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    tabs: List<Pair<SellerTab, String>> = emptyList(),
    pageContent: @Composable (PagerScope.(Int) -> Unit),
) {
    // The tab header comes first and the pager second, so pages always sit below the tabs.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Spacer is drawn first and aligned to the bottom, so the gray 1dp line shows through
        // the transparent tab row under the tabs; TabLayout passes an empty divider, so this line
        // is the only divider.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.semanticGrayNeutralBgWhite),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppTheme.colors.semanticGrayNeutralBorderLightgray),
            )
            TabLayout(pagerState, tabs)
        }
        TabContent(pagerState, pageContent)
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabContent(
    pagerState: PagerState,
    pageContent: @Composable() (PagerScope.(Int) -> Unit),
) {
    // Each page is rendered by calling pageContent with its index; sharing this PagerState with
    // TabLayout keeps the selected tab and the visible page in step.
    HorizontalPager(
        state = pagerState,
        pageContent = pageContent
    )
}

@Composable
fun TabItems(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    tabs: List<Pair<SellerTab, String>> = emptyList()
) {
    // The scope is tied to this composition, so a scroll still running when TabItems leaves
    // composition is cancelled.
    val coroutineScope = rememberCoroutineScope()
    tabs.indices.forEach { index ->
        val selected = pagerState.currentPage == index
        // Keyed on scope, state and index, so recompositions reuse the same click lambda until one
        // of those changes.
        val onClick: () -> Unit =
            remember(coroutineScope, pagerState, index) {
                { coroutineScope.launch { pagerState.animateScrollToPage(index) } }
            }

        // Only the label (second) of each pair is shown. The selected tab gets the primary color
        // and label1 style, the others neutral color and caption3. The modifier goes to the Text,
        // not the Tab.
        Tab(
            selected = selected,
            onClick = onClick,
            text = {
                Text(
                    text = tabs[index].second,
                    modifier = modifier,
                    color = if (pagerState.currentPage == index) AppTheme.colors.semanticPrimaryFgHigh else AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = if (pagerState.currentPage == index) AppTheme.typography.label1 else AppTheme.typography.caption3,
                )
            }
        )
    }
}

@Composable
@OptIn(ExperimentalPagerApi::class)
fun TabLayout(
    pagerState: PagerState,
    tabs: List<Pair<SellerTab, String>> = emptyList()
) {
    // selectedTabIndex follows currentPage, so the row keeps the current tab in view. The
    // indicator is placed with pagerTabIndicatorOffset from the pager state and tab positions.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = Color.Transparent,
        contentColor = Color.Black,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                height = 2.dp,
                color = AppTheme.colors.semanticPrimaryFgHigh,
            )
        },
        divider = {}
    ) {
        // All tabs come from this one TabItems call, with the padding applied around each label.
        TabItems(Modifier.padding(horizontal = AppTheme.dimens.s3), pagerState, tabs)
    }
}
