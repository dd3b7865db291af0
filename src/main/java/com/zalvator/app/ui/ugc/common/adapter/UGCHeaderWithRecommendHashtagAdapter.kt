/*
 * Shows one header row holding the recommended hashtag chips. On each bind, the list in hashtags
 * is filtered and deduplicated, then handed to the view holder, which reports taps through
 * onAction. Setting hashtags rebinds that single row.
 */
package com.zalvator.app.ui.ugc.common.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.app.ui.ugc.common.viewholder.UGCHeaderWithRecommendHashtagViewHolder
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel

class UGCHeaderWithRecommendHashtagAdapter(
    private val onAction: (HashtagAction) -> Unit,
    private val isShowHeader : Boolean = true,
) : BaseAdapter<UGCHeaderWithRecommendHashtagViewHolder>() {
    companion object {
        const val VIEW_UGC_HEADER_WITH_RECOMMEND_TYPE = R.layout.view_ugc_header_with_recommended_hashtag_chip
    }

    var hashtags = listOf<UGCRecommendedHashtagModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: UGCHeaderWithRecommendHashtagViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only hashtags with an empty name are dropped; null names are kept
        holder.bind(hashtags.filter { it.hashtagName?.isEmpty() != true }.distinct())
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UGCHeaderWithRecommendHashtagViewHolder {
        return UGCHeaderWithRecommendHashtagViewHolder.from(parent, onAction, isShowHeader)
    }

    override fun getItemCount(): Int {
        // One row regardless of list size; an empty list still produces the header.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_UGC_HEADER_WITH_RECOMMEND_TYPE
    }
}
