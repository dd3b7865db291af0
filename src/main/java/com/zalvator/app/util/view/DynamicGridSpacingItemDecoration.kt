package com.zalvator.app.util.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.util.extensions.rowViewType

/**
 * Grid spacing chosen per row view type: each config gives the spacing and column count of its
 * view type (a ConcatAdapter row: the type that its own adapter gives it); rows of other view types
 * get none. With horizontalPadding the outer columns get the
 * spacing on their outer side too; horizontalSpacing is added on both sides of every item.
 */
class DynamicGridSpacingItemDecoration(
    private val configs: List<ViewDecorationConfig>,
    private val horizontalPadding: Boolean,
    private val horizontalSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val viewType = (parent.adapter as? ConcatAdapter)?.rowViewType(position)
            ?: parent.adapter?.getItemViewType(position) ?: return
        val config = configs.firstOrNull { it.viewType == viewType } ?: return
        val columns = config.columnCount.coerceAtLeast(1)
        val column = when (val params = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> params.spanIndex
            is StaggeredGridLayoutManager.LayoutParams -> params.spanIndex
            else -> 0
        } % columns
        val space = config.space
        if (horizontalPadding) {
            outRect.left = space - column * space / columns
            outRect.right = (column + 1) * space / columns
        } else {
            outRect.left = column * space / columns
            outRect.right = space - (column + 1) * space / columns
        }
        outRect.left += horizontalSpacing
        outRect.right += horizontalSpacing
        if (!config.shouldIgnoreTopSpace) outRect.top = config.middleSpace ?: space
        outRect.bottom = config.bottomSpace ?: 0
    }
}
