/*
 * Adds one blank row of fixed height, with an optional background, that spans all columns of a
 * staggered grid. show(false) collapses the row by binding a height of 0, and show(true) restores
 * the constructor height. The row itself is never removed.
 */
package com.zalvator.app.ui.common.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.common.viewholder.EmptySpaceViewHolder

class EmptySpaceAdapter(
    context: Context,
    private val height: Int,
    private val backgroundRes: Int? = null
) : BaseAdapter<EmptySpaceViewHolder>() {

    /**
     * This is the height passed to the holder. height keeps the original value so that show(true)
     * can bring it back.
     */
    var mHeight = height

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Binds the current height, then marks the row as full span when the item uses staggered grid
     * layout params. Other layouts make the cast null, so that step is skipped.
     */
    override fun onBindViewHolder(holder: EmptySpaceViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(mHeight, backgroundRes)
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptySpaceViewHolder {
        return EmptySpaceViewHolder.from(parent)
    }

    fun show(show: Boolean) {
        mHeight = if (show) height else 0
        notifyDataSetChanged()
    }

    companion object {
        const val VIEW_TYPE = R.layout.item_empty_space
    }
}
