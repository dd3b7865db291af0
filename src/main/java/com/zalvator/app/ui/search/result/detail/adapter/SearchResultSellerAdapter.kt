/*
 * Shows seller search results in a RecyclerView: submitted lists are diffed by id and by equality,
 * each row is built through SearchResultSellerViewHolder.from, and the click callback passed in is
 * shared by every holder so a tap reports that row's SearchSellerModel.
 */
package com.zalvator.app.ui.search.result.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.R
import com.zalvator.app.ui.search.result.detail.viewholder.SearchResultSellerViewHolder
import com.zalvator.model.model.detail.SearchSellerModel

class SearchResultSellerAdapter(
    private val onClick: (SearchSellerModel) -> Unit,
) : ListAdapter<SearchSellerModel, SearchResultSellerViewHolder>(

    object : DiffUtil.ItemCallback<SearchSellerModel>() {

        override fun areItemsTheSame(oldItem: SearchSellerModel, newItem: SearchSellerModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SearchSellerModel, newItem: SearchSellerModel): Boolean {
            // When equality fails for the same id, only that row is rebound through
            // onBindViewHolder.
            return oldItem == newItem
        }
    },
) {

    companion object {

        const val VIEW_TYPE = R.layout.item_search_result_seller
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultSellerViewHolder {
        // viewType is ignored because getItemViewType only ever returns VIEW_TYPE.
        return SearchResultSellerViewHolder.from(parent, onClick)
    }

    override fun onBindViewHolder(holder: SearchResultSellerViewHolder, position: Int) {
        getItem(position)?.run {
            holder.bind(this)
        }
    }
}
