/*
 * Shows a whole inner RecyclerView adapter as a single row. The one position gets a
 * HorizontalWrapperViewHolder built with the spacing, root id, height flag and scroll and
 * impression callbacks, and each bind hands that holder the wrapped adapter.
 */
package com.zalvator.app.ui.common.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.common.viewholder.HorizontalWrapperViewHolder

@StabilityInferred(parameters = 0)
class HorizontalWrapperAdapter(
    private val adapter: RecyclerView.Adapter<*>,
    private val space: Int? = null,
    private val customViewType: Int? = null,
    private val customRootId: Int? = null,
    private val isDynamicHeight: Boolean = false,
    private val onScrollIndex: ((RecyclerView.LayoutManager?, Int, Int) -> Unit)? = null,
    private val onImpressed: ((Int, Int) -> Unit)? = null,
) : BaseAdapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE = R.layout.view_horizontal_wrapper
        const val MAX_ITEM = 1
    }

    /**
     * Every position reports customViewType when one is given, otherwise the layout id VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int = customViewType ?: VIEW_TYPE

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        (holder as? HorizontalWrapperViewHolder)?.bind(adapter)
    }

    /**
     * viewType is ignored, so every holder made here is a HorizontalWrapperViewHolder and the safe
     * cast in onBindViewHolder always matches.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalWrapperViewHolder {
        return HorizontalWrapperViewHolder.from(
            parent,
            space,
            customRootId,
            isDynamicHeight,
            onScrollIndex,
            onImpressed
        )
    }

    override fun getItemCount(): Int = MAX_ITEM
}
