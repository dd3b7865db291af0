/*
 * Fills one row with a followed hashtag's title, a description of its post and follower counts,
 * and its image. Tapping the row or the unfollow button passes the bound item to the matching
 * callback. Holders are built through from, which inflates the row layout.
 */
package com.zalvator.app.ui.profile.hashtag.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFollowingHashtagBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.style.util.extension.loadImage

class FollowingHashtagViewHolder(
    private val binding: ItemFollowingHashtagBinding,
    private val onClick: (item: IdeaHashTagModel) -> Unit,
    internal val onUnFollowClick: (item: IdeaHashTagModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: IdeaHashTagModel) {
        // Listeners are set again on each bind, so a recycled holder reports the item it shows now
        // and not the first item it displayed.
        binding.btnUnfollow.setOnDelayClickable { onUnFollowClick.invoke(item) }
        binding.root.setOnDelayClickable { onClick.invoke(item) }

        binding.tvTitle.text = item.hashtagName
        // The string resource is used as a format pattern. The post count fills its first
        // placeholder and the follower count fills the second, so the order of the arguments has
        // to match the resource.
        binding.tvDescription.text = itemView.context.getString(R.string.following_hashtag_item_description).format(
            item.postCountBrief,
            item.followerCountBrief
        )
        // A null imageUrl is loaded too: the view is cleared and the earlier request replaced, so a
        // recycled row does not keep the previous hashtag's image.
        item.imageUrl.loadImage(binding.imgProfile)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (item: IdeaHashTagModel) -> Unit,
            onUnFollowClick: (item: IdeaHashTagModel) -> Unit,
        ): FollowingHashtagViewHolder {
            // The parent supplies the layout params but the view is not attached here, because
            // RecyclerView adds the row view itself.
            val binding = ItemFollowingHashtagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FollowingHashtagViewHolder(
                binding = binding,
                onClick = onClick,
                onUnFollowClick = onUnFollowClick,
            )
        }
    }
}
