/*
 * Wraps another adapter in a single row so that it appears as one item. The row's holder receives
 * the space value when it is created and the inner adapter on each bind. When customViewType is
 * given, it replaces the default view type.
 */
package com.zalvator.app.ui.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.common.viewholder.GridWrapperViewHolder

class GridWrapperAdapter(
    private val adapter: RecyclerView.Adapter<*>,
    private val space: Int,
    private val customViewType: Int? = null
) : BaseAdapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return customViewType ?: VIEW_TYPE
    }

    override fun getItemCount(): Int {
        return MAX_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // onCreateViewHolder ignores viewType, so even with a custom view type the holder is a
        // GridWrapperViewHolder. This check only guards the cast.
        if (holder is GridWrapperViewHolder) {
            holder.bind(adapter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridWrapperViewHolder {
        return GridWrapperViewHolder.from(parent, space)
    }

    companion object {
        const val VIEW_TYPE = R.layout.view_grid_wrapper
        const val MAX_ITEM = 1
    }
}
