/*
 * Lists posts with ListAdapter, which diffs each submitted list against the current one. Every row
 * uses the same post layout and view holder, which reports clicks through onAction.
 */
package com.zalvator.app.ui.ugc.common.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zalvator.app.R
import com.zalvator.app.ui.ugc.common.action.UGCPostAction
import com.zalvator.app.ui.ugc.common.viewholder.UGCPostViewHolder
import com.zalvator.model.model.ugc.UGCPostModel

class UGCPostAdapter(
    private val isStaggeredGridLayout : Boolean = false,
    private val onAction: (UGCPostAction) -> Unit
) : ListAdapter<UGCPostModel, UGCPostViewHolder>(
    object : DiffUtil.ItemCallback<UGCPostModel>() {
        override fun areItemsTheSame(oldItem: UGCPostModel, newItem: UGCPostModel): Boolean {
            // Posts with the same id count as one item, so an edited post updates in place instead
            // of being removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: UGCPostModel, newItem: UGCPostModel): Boolean {
            // Equality via UGCPostModel's equals decides whether a matched row must rebind.
            return oldItem == newItem
        }
    }
) {
    companion object {
        const val UGC_POST_VIEW_TYPE = R.layout.item_ugc_post
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UGCPostViewHolder {
        return UGCPostViewHolder.from(parent , onAction , isStaggeredGridLayout)
    }

    override fun onBindViewHolder(holder: UGCPostViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        return UGC_POST_VIEW_TYPE
    }
}
