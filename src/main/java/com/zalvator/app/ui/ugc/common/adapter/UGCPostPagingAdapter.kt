/*
 * Shows paged posts fed by PagingData, using the same id and equality rules and the same view
 * holder as the non-paged post adapter. It adds a bounds-checked lookup for callers.
 */
package com.zalvator.app.ui.ugc.common.adapter

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.zalvator.app.R
import com.zalvator.app.ui.ugc.common.action.UGCPostAction
import com.zalvator.app.ui.ugc.common.viewholder.UGCPostViewHolder
import com.zalvator.model.model.ugc.UGCPostModel

class UGCPostPagingAdapter(private val isStaggeredGridLayout : Boolean = false,private val onAction: (UGCPostAction) -> Unit) :
    PagingDataAdapter<UGCPostModel, UGCPostViewHolder>(UGC_POST_COMPARATOR) {
    companion object {
        const val UGC_POST_VIEW_TYPE = R.layout.item_ugc_post

        val UGC_POST_COMPARATOR = object : DiffUtil.ItemCallback<UGCPostModel>() {
            override fun areItemsTheSame(oldItem: UGCPostModel, newItem: UGCPostModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UGCPostModel, newItem: UGCPostModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun getItemAt(position: Int): UGCPostModel? {
        // Returns null for positions at or past the count; getItem on PagingDataAdapter also tells
        // the pager which position was accessed, which can trigger loading more pages.
        return if (itemCount > position) getItem(position) else null
    }

    override fun getItemCount(): Int {
        // The snapshot's size includes placeholder slots as well as loaded posts.
        return this.snapshot().size
    }

    override fun onBindViewHolder(holder: UGCPostViewHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded; such rows are left unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UGCPostViewHolder {
        return UGCPostViewHolder.from(parent, onAction, isStaggeredGridLayout)
    }

    override fun getItemViewType(position: Int): Int {
        return UGC_POST_VIEW_TYPE
    }
}
