/*
 * Holds the header row of the search history list, inflated through its view binding; bind accepts
 * a content item but sets nothing on the view.
 */
package com.zalvator.app.ui.search.history.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemSearchHistoryHeaderBinding
import com.zalvator.app.ui.search.history.model.SearchHistoryContentModel

class SearchHistoryHeaderViewHolder(
    val binding: ItemSearchHistoryHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchHistoryContentModel) {

    }

    companion object {
        fun from(parent: ViewGroup): SearchHistoryHeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the view to the RecyclerView, while the parent still
            // supplies layout params.
            val binding = ItemSearchHistoryHeaderBinding.inflate(layoutInflater, parent, false)
            return SearchHistoryHeaderViewHolder(binding)
        }
    }
}
