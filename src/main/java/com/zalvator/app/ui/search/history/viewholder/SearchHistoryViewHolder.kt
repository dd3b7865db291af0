/*
 * Shows one search history row as text with a delete icon, created through the from factory with
 * its click and delete callbacks. bind fills the text from the item's content and wires both the
 * row and the icon to report that content through the matching callback.
 */
package com.zalvator.app.ui.search.history.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemSearchHistoryBinding
import com.zalvator.app.ui.search.history.model.SearchHistoryContentModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.search.history.SearchHistoryModel

class SearchHistoryViewHolder(
    val binding: ItemSearchHistoryBinding,
    val onClick: (SearchHistoryModel) -> Unit,
    val onDelete: (SearchHistoryModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchHistoryContentModel) {
        binding.apply {
            // With null content the text is set to null, so the row shows empty.
            tvSearchHistory.text = item.content?.text
            // The row's history entry is passed on; a row without content reports nothing.
            itemView.setOnDelayClickable {
                item.content?.let { onClick.invoke(it) }
            }
            // Each bind sets listeners that capture this item, so a recycled holder reports the
            // entry from its latest bind.
            imgDelete.setOnDelayClickable {
                item.content?.let { onDelete.invoke(it) }
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (SearchHistoryModel) -> Unit,
            onDelete: (SearchHistoryModel) -> Unit
        ): SearchHistoryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The parent is used for its context and layout params only; the view is not attached
            // here.
            val binding = ItemSearchHistoryBinding.inflate(layoutInflater, parent, false)
            return SearchHistoryViewHolder(binding, onClick, onDelete)
        }
    }
}
