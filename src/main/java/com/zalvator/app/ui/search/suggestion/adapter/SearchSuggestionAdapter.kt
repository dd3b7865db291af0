/*
 * RecyclerView adapter that shows at most one row, a Compose-backed holder that draws keyword
 * suggestions from a shared StateFlow. setShowItem toggles that row and triggers a full rebind.
 * Each bind hands the same flow to the holder, which collects it itself, so new suggestions reach
 * the screen without adapter notifications. Recycled holders have their composition disposed.
 */
package com.zalvator.app.ui.search.suggestion.adapter

import android.view.ViewGroup

import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.search.suggestion.viewholder.SearchSuggestionViewHolder
import com.zalvator.app.ui.search.viewmodel.KeywordSuggestionUiState
import com.zalvator.model.model.search.suggestion.KeywordSuggestionItemModel

import kotlinx.coroutines.flow.StateFlow

class SearchSuggestionAdapter(
    private val keywordSuggestionUiState: StateFlow<KeywordSuggestionUiState>,
    private val onItemSelected: (KeywordSuggestionItemModel, Int) -> Unit
) : BaseAdapter<SearchSuggestionViewHolder>() {
    companion object {
        const val SEARCH_SUGGESTION = "SEARCH_SUGGESTION"
    }

    internal var showItem: Boolean = true

    fun setShowItem(isShow: Boolean) {
        showItem = isShow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One row while shown and none while hidden, so hiding removes the whole suggestion block.
        return if (showItem) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return 1485936891
    }

    override fun onBindViewHolder(holder: SearchSuggestionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(keywordSuggestionUiState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestionViewHolder {
        return SearchSuggestionViewHolder.invoke(parent, onItemSelected)
    }

    override fun onViewRecycled(holder: SearchSuggestionViewHolder) {
        super.onViewRecycled(holder)
        holder.composeView.disposeComposition()
    }
}
