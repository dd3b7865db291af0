/*
 * Extends PagerSnapHelper so that a listener is told which page a fling will snap to.
 */
package com.zalvator.app.util

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CustomPagerSnapHelper : PagerSnapHelper() {
    private var pageChangeListener: OnPageChangeListener? = null

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int,
    ): Int {
        // The position may be RecyclerView.NO_POSITION (-1) and is forwarded to the listener
        // unchanged.
        val targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        pageChangeListener?.onPageChanged(targetPosition)
        return targetPosition
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setOnPageChangeListener(listener: OnPageChangeListener) {
        pageChangeListener = listener
    }

    interface OnPageChangeListener {
        fun onPageChanged(position: Int)
    }
}
