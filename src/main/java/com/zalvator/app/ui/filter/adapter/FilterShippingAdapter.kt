/*
 * Supplies one filter tab bar row. Its filter tap goes to onFilterClicked, and its sort tap goes
 * to onSortClicked with the tapped view.
 */
package com.zalvator.app.ui.filter.adapter

import android.view.View
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.filter.viewholder.FilterTabBarViewHolder

class FilterShippingAdapter(
    val onFilterClicked: () -> Unit,
    val onSortClicked: (View) -> Unit
) : BaseAdapter<FilterTabBarViewHolder>() {
    companion object {
        const val VIEW_TYPE = R.layout.view_filter_tab_bar
    }

    override fun getItemViewType(position: Int) = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTabBarViewHolder {
        return FilterTabBarViewHolder.from(
            parent,
            onFilterClicked,
            null,
            onSortClicked
        )
    }

    /**
     * The count is fixed at one whatever the data, so the tab bar always shows.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: FilterTabBarViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
