/*
 * Nested scroll connection that passes a pager's leftover fling movement to consume, with
 * startEnabled and endEnabled forwarded as flags.
 */
package app.pager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.consume

@ExperimentalPagerApi
private class PagerFlingConnection(
    private val startEnabled: Boolean,
    private val endEnabled: Boolean,
    private val pagerState: PagerState
) : NestedScrollConnection {
    /**
     * Only fling-sourced leftovers go to consume; drags and other sources give back Offset.Zero.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (source == NestedScrollSource.Fling) available.consume(startEnabled, endEnabled) else Offset.Zero
    }

    /**
     * Leftover velocity is offered to consume only while the pager rests exactly on a page.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (pagerState.currentPageOffset == 0F) available.consume(startEnabled, endEnabled) else Velocity.Zero
    }
}
