/*
 * Coordinates a pager with nested scrolling along one orientation. onPreScroll acts only on user
 * drags that start while the current page is off its rest position: it scrolls the pager by at
 * most the distance to a page boundary and reports that amount as consumed. onPostScroll throws
 * CancellationException to end side-effect scrolling that still has delta left on the pager axis.
 * onPostFling claims all remaining fling velocity on that axis.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.sign

/**
 * [NestedScrollConnection] for a pager.
 *
 * Pre-scroll logic: clamp the delta so the pager never tries to scroll beyond
 * the edge of the current page in the dominant direction.
 */
internal class PagerNestedScrollConnection(
    private val pagerState: PagerState,
    private val orientation: Orientation,
) : NestedScrollConnection {

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        if (source == NestedScrollSource.SideEffect) {
            val velocity = if (orientation == Orientation.Horizontal) available.x else available.y
            if (velocity != 0f) throw CancellationException("Scroll cancelled")
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        if (orientation == Orientation.Vertical) available.copy(x = 0f) else available.copy(y = 0f)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.UserInput) return Offset.Zero

        val currentOffsetPx = pagerState.currentPageOffsetFraction
        // A fraction this close to zero means the page is at rest, so the whole delta passes to
        // the children.
        if (abs(currentOffsetPx) <= 0.000001) return Offset.Zero

        val currentPageHiddenPx = currentOffsetPx * pagerState.pageSize
        val pageWithSpacing = pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing
        // Example: fraction 0.25, page 1000 px, spacing 0 gives hidden 250 and left -750, so the
        // delta is clamped to [-750, 250]. A delta of 250 dispatches -250 and brings the page back
        // to rest. A delta of -750 dispatches 750 and moves on to align the next page.
        val currentPageLeftPx = -sign(pagerState.currentPageOffsetFraction) * pageWithSpacing + currentPageHiddenPx

        var minOffset = currentPageHiddenPx
        var maxOffset = currentPageLeftPx

        if (pagerState.currentPageOffsetFraction > 0) {
            minOffset = currentPageLeftPx
            maxOffset = currentPageHiddenPx
        }

        val deltaAxis = if (orientation == Orientation.Horizontal) available.x else available.y
        val deltaBoundedPx = deltaAxis.coerceIn(minOffset, maxOffset)
        // The sign is flipped going into and coming out of the pager's scroll direction. The
        // returned value is what the pager actually moved, which can be less than requested.
        val deltaBoundedUsedPx = -pagerState.dispatchRawDelta(-deltaBoundedPx)

        return if (orientation == Orientation.Horizontal)
            Offset(deltaBoundedUsedPx, available.y)
        else
            Offset(available.x, deltaBoundedUsedPx)
    }
}
