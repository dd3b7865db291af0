/*
 * Scroll checks and a scroll helper for NestedScrollView; direction checks compare new and old
 * scroll Y.
 */
package com.zalvator.style.util.extension

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Direction 1 means downward, so false means the bottom is reached.
 */
private fun NestedScrollView.isScrolledBottom(): Boolean = !canScrollVertically(1)

/**
 * Posted so the scroll runs after the current pass.
 */
fun NestedScrollView.forceScrollToBottom(){
    post { fullScroll(View.FOCUS_DOWN) }
}

private fun isScrolledToTop(scrollY: Int): Boolean = scrollY == 0

private fun isScrollingDown(scrollY: Int, oldScrollY: Int): Boolean = scrollY > oldScrollY

private fun isScrollingUp(scrollY: Int, oldScrollY: Int): Boolean = scrollY < oldScrollY
