/*
 * Shows hashtag search results in a RecyclerView: submitted lists are diffed, each row is created
 * through SearchResultHashtagViewHolder.from and bound with its SearchHashtagModel, and the
 * adapter's click callback goes to every holder.
 */
package com.zalvator.app.ui.search.result.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.R
import com.zalvator.app.ui.search.result.detail.viewholder.SearchResultHashtagViewHolder
import com.zalvator.model.model.detail.SearchHashtagModel

class SearchResultHashtagAdapter(
    private val onClick: (SearchHashtagModel) -> Unit,
) : ListAdapter<SearchHashtagModel, SearchResultHashtagViewHolder>(

    object : DiffUtil.ItemCallback<SearchHashtagModel>() {

        override fun areItemsTheSame(oldItem: SearchHashtagModel, newItem: SearchHashtagModel): Boolean {
            // Same id means same row, so an edited hashtag is updated in place instead of being
            // removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SearchHashtagModel, newItem: SearchHashtagModel): Boolean {
            return oldItem == newItem
        }
    },
) {

    companion object {

        const val VIEW_TYPE = R.layout.item_search_result_hashtag
    }

    override fun getItemViewType(position: Int): Int {
        // The layout resource id doubles as the single view type, and every position returns it.
        return VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultHashtagViewHolder {
        return SearchResultHashtagViewHolder.from(parent, onClick)
    }

    override fun onBindViewHolder(holder: SearchResultHashtagViewHolder, position: Int) {
        getItem(position)?.run {
            holder.bind(this)
        }
    }
}
