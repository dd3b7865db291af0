/*
 * Shows a whole list of trending search models as a single adapter row. setItem replaces the list
 * and triggers a full rebind. onCreateViewHolder builds a TrendingSearchViewHolder that carries
 * the click callback, and onBindViewHolder hands the entire list to that holder.
 */
package com.zalvator.app.ui.search.adapter

import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.search.viewholder.TrendingSearchViewHolder
import com.zalvator.model.model.search.TrendingSearchModel

class TrendingSearchAdapter(private val onItemClick: (TrendingSearchModel) -> Unit)
    : BaseAdapter<TrendingSearchViewHolder>() {

    companion object {
        const val VIEW_TYPE = R.layout.item_search_trending
    }

    private var items: List<TrendingSearchModel> = listOf()

    // The whole trending list is shown inside a single item.
    override fun getItemCount() =
        if (items.isNotEmpty()) 1 else 0

    /**
     * An empty list drops the item count to zero, so the row disappears; a non-empty list of any
     * length still yields exactly one row.
     */
    fun setItem(list: List<TrendingSearchModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TrendingSearchViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingSearchViewHolder {
        return TrendingSearchViewHolder.from(parent, onItemClick)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.view_title
    }
}
