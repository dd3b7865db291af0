package com.zalvator.app.util.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spanSpace between the items of a list, below each item in a vertical list and after each
 * one in a horizontal list; with startEndSpace the first and last item get it on their outer side
 * too.
 */
class SpaceItemDecoration(
    private val spanSpace: Int,
    private val verticalSpace: Boolean = false,
    private val startEndSpace: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isFirst = position == 0
        val isLast = position == (parent.adapter?.itemCount ?: 0) - 1
        if (verticalSpace) {
            if (startEndSpace && isFirst) outRect.top = spanSpace
            if (!isLast || startEndSpace) outRect.bottom = spanSpace
        } else {
            if (startEndSpace && isFirst) outRect.left = spanSpace
            if (!isLast || startEndSpace) outRect.right = spanSpace
        }
    }
}
