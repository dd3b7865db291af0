package com.zalvator.app.util.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Grid spacing chosen by view type: each ViewDecorationConfig gives the space and column count for
 * the items of one layout; items of other types get no offsets. With includeEdge the outer edges
 * get the space too. headerCount items at the top of the list are left out of the row count.
 */
class DynamicGridSpacingItemDecoration(
    private val viewDecorationConfigList: List<ViewDecorationConfig>,
    private val includeEdge: Boolean = true,
    private val headerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view) ?: return
        val config = viewDecorationConfigList.firstOrNull { it.viewType == holder.itemViewType } ?: return
        val position = holder.bindingAdapterPosition - headerCount
        if (position < 0) return
        val count = config.columnCount.coerceAtLeast(1)
        val column = when (val params = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> params.spanIndex
            is GridLayoutManager.LayoutParams -> params.spanIndex
            else -> position % count
        }
        val space = config.space
        val middle = config.middleSpace ?: space
        val isFirstRow = position < count
        if (includeEdge) {
            outRect.left = if (column == 0) space else middle - column * middle / count
            outRect.right = if (column == count - 1) space else (column + 1) * middle / count
            if (isFirstRow && !config.shouldIgnoreTopSpace) outRect.top = space
        } else {
            outRect.left = column * middle / count
            outRect.right = middle - (column + 1) * middle / count
            if (!isFirstRow) outRect.top = space
        }
        outRect.bottom = config.bottomSpace ?: if (includeEdge) space else 0
    }
}
