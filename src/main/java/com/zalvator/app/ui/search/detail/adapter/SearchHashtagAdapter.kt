package com.zalvator.app.ui.search.detail.adapter

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.ui.search.detail.adapter.click.SearchResultClick
import com.zalvator.app.ui.search.detail.viewholder.SearchHashtagTextViewHolder
import com.zalvator.app.ui.search.detail.viewholder.SearchTextHeaderViewHolder
import com.zalvator.model.model.detail.SearchHashtagModel
import com.zalvator.model.model.detail.SearchHeaderModel
import com.zalvator.model.model.detail.SearchSuggestSection
import com.zalvator.model.model.detail.SearchSuggestType

/**
 * Lists a header row followed by hashtag suggestions, highlighted with the current search text.
 */
@StabilityInferred(parameters = 0)
class SearchHashtagAdapter(
    private val title: String,
    private val onHashtagClicked: ((SearchResultClick) -> Unit)? = null,
    private val onViewAllHashtag: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is a val that is cleared and refilled in place, so a reference held elsewhere sees
     * every change.
     */
    val items = arrayListOf<SearchSuggestSection>()
    internal var highlightText: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchTextHeaderViewHolder -> {
                val item = items[position] as SearchSuggestSection.Header
                holder.bind(item.data)
            }
            is SearchHashtagTextViewHolder -> {
                val item = items[position] as SearchSuggestSection.Content
                val model = item.data as SearchHashtagModel
                holder.bind(model, highlightText)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Here a header tap opens the view-all action; the other adapters pass an empty
            // handler.
            SearchSuggestType.HEADER.ordinal -> SearchTextHeaderViewHolder.from(parent) { onViewAllHashtag() }
            // The click callback may be null, in which case it is handed to the view holder as
            // null.
            SearchSuggestType.CONTENT.ordinal -> SearchHashtagTextViewHolder.from(parent, onHashtagClicked)
            else -> throw ClassCastException("Unknown view type $viewType")
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)?.type) {
            SearchSuggestType.HEADER -> SearchSuggestType.HEADER.ordinal
            SearchSuggestType.CONTENT -> SearchSuggestType.CONTENT.ordinal
            else -> -1
        }
    }

    /**
     * An empty input leaves no rows at all, not even the header.
     */
    fun setItems(items: List<SearchHashtagModel>) {
        this.items.clear()
        if (items.isNotEmpty()) {
            val header = SearchHeaderModel(drawableResId = R.drawable.ic_search_idea, title = title, showDescription = false)
            this.items.add(SearchSuggestSection.Header(data = header))
            this.items.addAll(
                items.map { model ->
                    SearchSuggestSection.Content(data = model)
                },
            )
        }
        notifyDataSetChanged()
    }

    fun setHighlightText(text: String?) {
        // Unlike the category adapter, null is stored as is and passed to the view holder
        // unchanged.
        this.highlightText = text
        notifyDataSetChanged()
    }
}
