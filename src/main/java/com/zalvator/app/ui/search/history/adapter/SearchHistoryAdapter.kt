/*
 * Feeds a RecyclerView with recent-search entries and puts one header row first when at least one
 * entry exists. setItems rebuilds the internal list, wrapping each SearchHistoryModel in a
 * SearchHistoryContentModel tagged CONTENT. getItemViewType reports each row's type as its enum
 * ordinal, and onCreateViewHolder maps that ordinal to a header or content view holder. The isShow
 * flag hides every row without clearing the list, and both setters redraw the whole list.
 */
package com.zalvator.app.ui.search.history.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.search.history.model.SearchHistoryContentModel
import com.zalvator.app.ui.search.history.model.SearchHistoryType
import com.zalvator.app.ui.search.history.viewholder.SearchHistoryHeaderViewHolder
import com.zalvator.app.ui.search.history.viewholder.SearchHistoryViewHolder
import com.zalvator.model.model.search.history.SearchHistoryModel

@StabilityInferred(parameters = 0)
class SearchHistoryAdapter(
    val onClick: (SearchHistoryModel) -> Unit,
    val onDelete: (SearchHistoryModel) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isShow: Boolean = true
    private val items: MutableList<SearchHistoryContentModel> = mutableListOf()

    override fun getItemCount(): Int {
        // While hidden, the list still holds its rows, so reporting 0 lets setShowItem(true) bring
        // them back without reloading.
        return if (isShow) items.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list gives null here, so it falls to INVALID_TYPE, which
        // onCreateViewHolder rejects by throwing.
        return when (items.getOrNull(position)?.type) {
            SearchHistoryType.HEADER -> SearchHistoryType.HEADER.ordinal
            SearchHistoryType.CONTENT -> SearchHistoryType.CONTENT.ordinal
            else -> RecyclerView.INVALID_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isShow) {
            val item = items.getOrNull(position)
            if (item != null) {
                when (holder) {
                    is SearchHistoryHeaderViewHolder -> holder.bind(item)
                    is SearchHistoryViewHolder -> holder.bind(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SearchHistoryType.HEADER.ordinal -> SearchHistoryHeaderViewHolder.from(parent)
            SearchHistoryType.CONTENT.ordinal -> SearchHistoryViewHolder.from(
                parent = parent,
                onClick = onClick,
                onDelete = onDelete,
            )
            else -> throw ClassCastException("Unknown view type $viewType")
        }
    }

    fun setItems(recentSearch: List<SearchHistoryModel>) {
        items.clear()
        if (recentSearch.isNotEmpty()) {
            // Example: three searches give four rows, with the header at position 0 and the
            // entries at 1 to 3; an empty input leaves no rows at all, not even the header.
            items.add(SearchHistoryContentModel(type = SearchHistoryType.HEADER))
        }
        items.addAll(recentSearch.map {
            SearchHistoryContentModel(type = SearchHistoryType.CONTENT, content = it)
        })
        notifyDataSetChanged()
    }

    fun setShowItem(isShow: Boolean) {
        this.isShow = isShow
        notifyDataSetChanged()
    }
}
