/*
 * Shows a list of hashtag strings in a RecyclerView, diffing them by text. It forwards only
 * hashtag-click actions from each row to onClick, passing the tapped text.
 */
package com.zalvator.app.ui.ugc.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.app.ui.ugc.common.viewholder.UGCRecommendedHashtagViewHolder

/** Hashtag texts as tappable rows; a tap reports the tapped text. */
class UGCRecommendedHashtagAdapter(
    private val onClick: (String) -> Unit,
) : ListAdapter<String, UGCRecommendedHashtagViewHolder>(object : DiffUtil.ItemCallback<String>() {
    /**
     * Items are matched by string equality, so two equal hashtags count as the same item.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {
    // Actions from the holder other than HashtagClick are ignored.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UGCRecommendedHashtagViewHolder.from(parent) { if (it is HashtagAction.HashtagClick) onClick(it.text) }

    override fun onBindViewHolder(holder: UGCRecommendedHashtagViewHolder, position: Int) =
        holder.bind(getItem(position))
}
