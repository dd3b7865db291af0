/*
 * Shows one filter tab bar row, whose view holder gets three click callbacks when it is created
 * and, on each bind, the current sort title and preview filter options. Setting either property
 * calls notifyDataSetChanged, so that single row is rebound with the new values. The callbacks are
 * fixed once the holder exists.
 */
package com.zalvator.app.ui.filter.adapter

import android.view.View
import android.view.ViewGroup
import app.ui.callbacks.HomeScreenCallback

import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.filter.viewholder.FilterTabBarViewHolder
import com.zalvator.model.model.product.filter.BaseFilterModel
import com.zalvator.model.model.product.filter.ProductFilterModel

class FilterTabBarAdapter(
    val onFilterClicked: () -> Unit,
    val onQuickFilterClicked: ((View, BaseFilterModel) -> Unit)? = null,
    val onSortClicked: (View) -> Unit,
) : BaseAdapter<FilterTabBarViewHolder>() {
    /**
     * Clicks go to the delegate: a quick filter reports its filter field (empty for a search
     * filter, which has none), sort opens the delegate's sort popup (HomeScreenCallback).
     */
    constructor(delegate: FilterDelegate) : this(
        onFilterClicked = delegate.onFilterClicked,
        onQuickFilterClicked = { _, model -> delegate.onQuickFilterClicked?.invoke((model as? ProductFilterModel)?.field.orEmpty()) },
        onSortClicked = HomeScreenCallback(delegate),
    )

    /**
     * Passed to the holder as its title, null included. Any assignment rebinds the row, even one
     * that repeats the old value.
     */
    var sortByTitle: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var previewFilterOptions: List<BaseFilterModel>? = null
        set(value) {
            // An empty list is stored as null, so the holder only ever sees null or a non-empty
            // list; for example listOf() and null both bind as null.
            field = if (value.isNullOrEmpty()) null else value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterTabBarViewHolder.from(parent, onFilterClicked, onQuickFilterClicked, onSortClicked)

    override fun onBindViewHolder(holder: FilterTabBarViewHolder, position: Int) {
        holder.bind(
            title = sortByTitle,
            previewFilterOptions = previewFilterOptions,
        )
    }

    override fun getItemViewType(position: Int) = VIEW_TYPE
    /**
     * There is always exactly one row, whatever the properties hold.
     */
    override fun getItemCount() = 1

    companion object {
        /**
         * The layout resource id serves as the view type for that single row.
         */
        const val VIEW_TYPE = R.layout.view_filter_tab_bar
    }
}
