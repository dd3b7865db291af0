/*
 * Measures and places a tab indicator that follows the pager between tabs. The current page is
 * mapped to a tab index, the indicator's width and left edge are interpolated toward the
 * neighbouring tab on the side of the page offset, and the child is measured at exactly that
 * width.
 */
package app.pager

import androidx.compose.material.TabPosition
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.lerp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerStateBridge
import kotlin.math.max
import kotlin.math.min

@ExperimentalPagerApi
private class TabIndicatorMeasure(
    private val tabPositions: List<TabPosition>,
    private val pageToTabIndex: (Int) -> Int,
    private val pagerState: PagerStateBridge
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        return if (tabPositions.isEmpty()) {
            // With no tabs the layout takes the full width and zero height and places nothing.
            measureScope.layout(constraints.maxWidth, 0, placementBlock = EmptyLayoutLambda)
        } else {
            // Caps the mapped index at the last tab, so pages beyond the tab count stay on the
            // final tab.
            val currentIndex = min(
                tabPositions.lastIndex,
                pageToTabIndex(pagerState.currentPage)
            )
            val currentTabPosition = tabPositions[currentIndex]
            val previousTabPosition = tabPositions.getOrNull(currentIndex - 1)
            val nextTabPosition = tabPositions.getOrNull(currentIndex + 1)
            val pageOffset = pagerState.currentPageOffset
            val indicatorWidth = with(measureScope) {
                when {
                    // A positive offset moves toward the next tab: widths 100dp and 60dp at offset
                    // 0.25 give 100 + (60 - 100) * 0.25 = 90dp before rounding to pixels.
                    pageOffset > 0f && nextTabPosition != null -> lerp(
                        currentTabPosition.width,
                        nextTabPosition.width,
                        pageOffset
                    ).roundToPx()
                    // A negative offset moves toward the previous tab, so it is negated to keep
                    // the lerp fraction positive; with no neighbour on that side the current tab's
                    // value is used.
                    pageOffset < 0f && previousTabPosition != null -> lerp(
                        currentTabPosition.width,
                        previousTabPosition.width,
                        -pageOffset
                    ).roundToPx()
                    else -> currentTabPosition.width.roundToPx()
                }
            }
            // The left edge uses the same branches as the width, so both move together; lefts 0dp
            // and 100dp at offset 0.25 give 25dp.
            val indicatorOffset = with(measureScope) {
                when {
                    pageOffset > 0f && nextTabPosition != null -> lerp(
                        currentTabPosition.left,
                        nextTabPosition.left,
                        pageOffset
                    ).roundToPx()
                    pageOffset < 0f && previousTabPosition != null -> lerp(
                        currentTabPosition.left,
                        previousTabPosition.left,
                        -pageOffset
                    ).roundToPx()
                    else -> currentTabPosition.left.roundToPx()
                }
            }
            val indicatorPlaceable = measurable.measure(
                Constraints(
                    minWidth = indicatorWidth,
                    maxWidth = indicatorWidth,
                    minHeight = 0,
                    maxHeight = constraints.maxHeight
                )
            )
            measureScope.layout(
                constraints.maxWidth,
                max(indicatorPlaceable.height, constraints.minHeight)
            ) {
                // Height is at least minHeight, and the y position pushes a shorter indicator down
                // to the bottom edge; placeRelative mirrors x in right-to-left layouts.
                indicatorPlaceable.placeRelative(indicatorOffset, max(constraints.minHeight - indicatorPlaceable.height, 0))
            }
        }
    }
}
