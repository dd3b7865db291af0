package com.zalvator.app.ui.search.history.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.search.history.viewholder.SearchHistoryComposeViewHolder
import com.zalvator.app.ui.search.viewmodel.SearchHistoryUiState
import com.zalvator.model.model.search.history.SearchHistoryModel
import kotlinx.coroutines.flow.StateFlow

@StabilityInferred(parameters = 0)
class SearchHistoryComposeAdapter(
    private val searchHistoryUiState: StateFlow<SearchHistoryUiState>,
    private val onClick: (SearchHistoryModel, Int) -> Unit,
    private val onDelete: (SearchHistoryModel) -> Unit,
    private val onExpend: (Int) -> Unit
) : BaseAdapter<SearchHistoryComposeViewHolder>() {

    companion object {
        const val SEARCH_HISTORY = "SEARCH_HISTORY"
    }

    internal var showSuggestion: Boolean = true

    internal var showItem: Boolean = true

    /**
     * The whole history is one Compose row; hiding it reports zero rows so that row is removed.
     */
    override fun getItemCount(): Int {
        return if (showItem) 1 else 0
    }

    fun setShowItem(isShow: Boolean) {
        showItem = isShow
        notifyDataSetChanged()
    }

    fun setShowSuggestion(isShowSuggestion: Boolean) {
        showSuggestion = isShowSuggestion
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchHistoryComposeViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder gets the StateFlow itself rather than a snapshot, so content changes reach
        // the composition without a rebind; only the suggestion flag needs notifyDataSetChanged.
        holder.bind(
            uiState = searchHistoryUiState,
            isSuggestion = showSuggestion
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryComposeViewHolder =
        SearchHistoryComposeViewHolder(parent,
            onClick,
            onDelete,
            onExpend)

    override fun onViewRecycled(holder: SearchHistoryComposeViewHolder) {
        super.onViewRecycled(holder)
        // Disposing on recycle stops the composition of a detached row from keeping its state and
        // collectors alive until reuse.
        holder.composeView.disposeComposition()
    }

    override fun getItemViewType(position: Int): Int {
        // A fixed hash of the tag keeps this view type stable and apart from other adapters' types
        // in a shared pool.
        return SEARCH_HISTORY.hashCode()
    }
}
