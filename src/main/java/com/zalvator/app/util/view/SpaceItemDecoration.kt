package com.zalvator.app.util.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space between the items of a linear list: above each item but the first when
 * verticalOffset, else before each item but the first. horizontalOffset also puts the space
 * before the first and after the last item.
 */
class SpaceItemDecoration(
    private val space: Int,
    private val verticalOffset: Boolean = true,
    private val horizontalOffset: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1
        if (verticalOffset) {
            if (!isFirst || horizontalOffset) outRect.top = space
            if (isLast && horizontalOffset) outRect.bottom = space
        } else {
            if (!isFirst || horizontalOffset) outRect.left = space
            if (isLast && horizontalOffset) outRect.right = space
        }
    }
}
