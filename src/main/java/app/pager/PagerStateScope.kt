/*
 * Exposes a PagerState's current page and offset as a PagerScope, reading the state on every
 * access rather than caching it.
 */
package app.pager

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

@ExperimentalPagerApi
private class PagerStateScope(private val state: PagerState) :
    PagerScope {
    override val currentPage: Int get() = state.currentPage

    override val currentPageOffset: Float get() = state.currentPageOffset
}
