/*
 * getItemOffsets reserves the divider's intrinsic height below each qualifying row, and onDraw
 * paints the drawable into that gap. Both use hasDivider, so the space and the drawing always
 * match.
 */
package com.zalvator.app.util.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable under each row, across the row's width. With viewTypes, only rows of
 * those view types get one; a null drawable draws nothing.
 */
class DividerItemDecoration(
    private val divider: Drawable?,
    private val viewTypes: List<Int>? = null
) : RecyclerView.ItemDecoration() {

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val holder = parent.getChildViewHolder(view) ?: return false
        // A null viewTypes lets every row qualify; an empty list lets none.
        return viewTypes == null || holder.itemViewType in viewTypes
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divider != null && hasDivider(view, parent)) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider ?: return
        // Only attached children are visited, so rows scrolled off screen are skipped.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // Starts below the bottom margin, where the inset added by getItemOffsets begins.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(child.left, top, child.right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
