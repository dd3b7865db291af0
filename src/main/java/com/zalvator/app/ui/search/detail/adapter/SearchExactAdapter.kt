/*
 * Shows a block with one header row (exact-search icon plus the current title) and one row holding
 * a given text. Clicking that row passes its model to onSearchExactClick. The isShow flag hides or
 * shows the block without dropping its data: when it is false, getItemCount reports 0. View types
 * are the ordinals of SearchSuggestType.
 */
package com.zalvator.app.ui.search.detail.adapter

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.ui.search.detail.viewholder.SearchExactViewHolder
import com.zalvator.app.ui.search.detail.viewholder.SearchTextHeaderViewHolder
import com.zalvator.model.model.detail.SearchExactModel
import com.zalvator.model.model.detail.SearchHeaderModel
import com.zalvator.model.model.detail.SearchSuggestSection
import com.zalvator.model.model.detail.SearchSuggestType

@StabilityInferred(parameters = 0)
class SearchExactAdapter(
    var title: String,
    val onSearchExactClick: (item: SearchExactModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<SearchSuggestSection>()
    /**
     * The setter refreshes the whole list, so toggling the flag shows or hides both rows at once.
     * The items are kept while hidden.
     */
    var isShow = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Mirrors the check in getItemCount. While the flag is false, no positions are requested
        // at all.
        if (isShow) {
            when (holder) {
                is SearchTextHeaderViewHolder -> {
                    val item = items[position] as SearchSuggestSection.Header
                    holder.bind(item.data)
                }
                is SearchExactViewHolder -> {
                    val item = items[position] as SearchSuggestSection.Content
                    val model = item.data as SearchExactModel
                    holder.bind(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SearchSuggestType.HEADER.ordinal -> SearchTextHeaderViewHolder.from(parent) {}
            SearchSuggestType.CONTENT.ordinal -> SearchExactViewHolder.from(parent) { onSearchExactClick(it) }
            else -> throw ClassCastException("Unknown view type $viewType")
        }
    }

    /**
     * Example: after setItem, this returns 2 while isShow is true and 0 while it is false.
     */
    override fun getItemCount(): Int {
        if (isShow) {
            return items.size
        } else {
            return 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)?.type) {
            SearchSuggestType.HEADER -> SearchSuggestType.HEADER.ordinal
            SearchSuggestType.CONTENT -> SearchSuggestType.CONTENT.ordinal
            else -> -1
        }
    }

    /**
     * Empties the list, so the count is 0 even when isShow is true.
     */
    fun clearItem() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Always builds exactly two sections, even for an empty text. title is read when this runs, so
     * changing title later has no effect until the next call.
     */
    fun setItem(text: String) {
        val list = arrayListOf<SearchSuggestSection>()
        val header = SearchHeaderModel(icon = R.drawable.ic_search_exact, content = title, viewAll = false)
        list.add(SearchSuggestSection.Header(data = header))
        list.add(SearchSuggestSection.Content(data = SearchExactModel(text = text)))
        items = list
        notifyDataSetChanged()
    }
}
