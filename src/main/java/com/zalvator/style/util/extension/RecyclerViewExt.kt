/*
 * Visible-position lookups for LinearLayoutManager and StaggeredGridLayoutManager, with any other
 * layout manager throwing InvalidParameterException, plus a search for the item where accumulated
 * visible height reaches an offset and an impression visibility check.
 */
package com.zalvator.style.util.extension

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.extension.toDefaultValue
import java.security.InvalidParameterException

fun RecyclerView.LayoutManager.findFirstVisibleItemPosition(): Int {
    return when (this) {
        is LinearLayoutManager -> {
            findFirstVisibleItemPosition()
        }
        is StaggeredGridLayoutManager -> {
            // One entry per span; the first span's value is used, and an empty array gives 0.
            val firstVisibleItemPositions = findFirstVisibleItemPositions(null)
            firstVisibleItemPositions.firstOrNull() ?: 0
        }
        else -> throw InvalidParameterException()
    }
}

fun RecyclerView.LayoutManager.findLastVisibleItemPosition(): Int {
    return when (this) {
        is LinearLayoutManager -> {
            findLastVisibleItemPosition()
        }
        is StaggeredGridLayoutManager -> {
            val lastVisibleItemPositions = findLastVisibleItemPositions(null)
            // Spans end at different positions, so the largest entry is the lowest visible item.
            lastVisibleItemPositions.maxOrNull() ?: 0
        }
        else -> throw InvalidParameterException()
    }
}

/**
 * Walks visible items in order, adding each one's on-screen height, and returns the first position
 * where the sum reaches offset, or -1. With visible heights 100 and 150 and offset 200, the sum is
 * 100 then 250, so the second position is returned.
 */
fun RecyclerView.findFirstVisibleItemPositionWithOffset(
    offset: Int,
): Int {
    var totalHeight = 0
    val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition().toDefaultValue()
    val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition().toDefaultValue()
    for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
        // An item with no bound view holder leaves bounds empty and adds 0.
        val itemView = findViewHolderForAdapterPosition(i)?.itemView
        val bounds = Rect()
        itemView?.getLocalVisibleRect(bounds)
        totalHeight += bounds.height()
        if (totalHeight >= offset) return i
    }
    return -1
}

fun RecyclerView.LayoutManager.isImpressionVisibleItem(
    position: Int,
    visibleThresholdPercentage: Int,
): Boolean {
    // A position with no laid-out view counts as not visible, and the share must be strictly above
    // the threshold.
    return findViewByPosition(position)?.let { view ->
        view.getVisibleHeightPercentage() > visibleThresholdPercentage
    } ?: false
}
