/*
 * Tunes a ViewPager2 inside scrolling parents: one call turns off nested scrolling on its first
 * RecyclerView child, the other keeps a SwipeRefreshLayout enabled only while the pager is idle.
 */
package com.zalvator.style.util.extension

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.disableNestedScrolling() {
    val nestedRecycler = children.find { it is RecyclerView }
    (nestedRecycler as? RecyclerView)?.isNestedScrollingEnabled = false
}

fun ViewPager2.ignorePullToRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            with(swipeRefreshLayout) {
                // While refreshing, the enabled state is left unchanged.
                if (!isRefreshing) {
                    isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
                }
            }
        }
    })
}
