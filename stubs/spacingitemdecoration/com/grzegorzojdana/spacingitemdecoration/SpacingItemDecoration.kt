// Stands in for com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration (not served): puts
// spacing.horizontal between columns, spacing.vertical between rows and spacing.edges around a
// linear or grid list, keeping the cells of a row equally wide.
package com.grzegorzojdana.spacingitemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val spacing: Spacing) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val manager = parent.layoutManager
        val spans = (manager as? GridLayoutManager)?.spanCount ?: 1
        val vertical = (manager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        val lines = (state.itemCount + spans - 1) / spans
        val cell = position % spans
        val line = position / spans
        val edges = spacing.edges
        // Across the lines, each cell takes an equal share of both edges and the gaps between cells.
        val acrossGap = if (vertical) spacing.horizontal else spacing.vertical
        val acrossStart = if (vertical) edges.left else edges.top
        val acrossEnd = if (vertical) edges.right else edges.bottom
        val share = (acrossStart + acrossEnd + (spans - 1) * acrossGap) / spans
        val start = acrossStart + cell * (acrossGap - share)
        val end = share - start
        val alongGap = if (vertical) spacing.vertical else spacing.horizontal
        val before = if (line == 0) (if (vertical) edges.top else edges.left) else alongGap
        val after = if (line == lines - 1) (if (vertical) edges.bottom else edges.right) else 0
        if (vertical) outRect.set(start, before, end, after) else outRect.set(before, start, after, end)
    }
}
