/*
 * Shows the followed hashtags as a RecyclerView list and works out what changed between submitted
 * lists. Every holder it creates receives the two click callbacks given to the adapter. Binding
 * then hands the item at that position to the holder.
 */
package com.zalvator.app.ui.profile.hashtag.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.ui.profile.hashtag.viewholder.FollowingHashtagViewHolder
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class FollowingHashtagAdapter(
    private val onClick: (item: IdeaHashTagModel) -> Unit,
    private val onUnFollowClick: (item: IdeaHashTagModel) -> Unit,
) : ListAdapter<IdeaHashTagModel, FollowingHashtagViewHolder>(HASHTAG_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingHashtagViewHolder {
        return FollowingHashtagViewHolder.from(
            parent = parent,
            onClick = onClick,
            onUnFollowClick = onUnFollowClick,
        )
    }

    override fun onBindViewHolder(holder: FollowingHashtagViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(item) }
    }

    companion object {
        /**
         * Rows are matched by id, and full equality decides whether a matched row must be redrawn.
         * For example, the same id with a new follower count updates that row in place, with no
         * removal and reinsertion.
         */
        val HASHTAG_COMPARATOR = object : DiffUtil.ItemCallback<IdeaHashTagModel>() {
            override fun areContentsTheSame(oldItem: IdeaHashTagModel, newItem: IdeaHashTagModel): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: IdeaHashTagModel, newItem: IdeaHashTagModel): Boolean =
                oldItem.id == newItem.id
        }
    }
}
