/*
 * Supplies one full-width header row that shows a hashtag's info, image and loading state.
 * Assigning any of the three properties stores the value and asks the list to rebind position 0,
 * where onBindViewHolder passes all three to the holder. The follow and unfollow callbacks go
 * unchanged to each holder it creates.
 */
package com.zalvator.app.ui.idea.hashtag.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.idea.hashtag.viewholder.HashtagInfoViewHolder
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class HashtagInfoAdapter constructor(
    private val onFollow: (String) -> Unit,
    private val onUnfollow: (String) -> Unit
) : BaseAdapter<HashtagInfoViewHolder>() {

    var imageUrl: String? = null
        set(value) {
            field = value
            // Position 0 is the only row, so rebinding it refreshes the whole header; assigning an
            // equal value still triggers a rebind.
            notifyItemChanged(0)
        }

    var hashtagInfo: IdeaHashTagModel? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    var isLoading: Boolean = false
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashtagInfoViewHolder {
        return HashtagInfoViewHolder.from(parent, onFollow, onUnfollow)
    }

    override fun onBindViewHolder(holder: HashtagInfoViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bindInfo(hashtagInfo, isLoading)
        holder.bindImage(imageUrl)
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        /**
         * The layout resource id doubles as the view type, so it cannot collide with other
         * adapters' layout-based types.
         */
        const val VIEW_TYPE = R.layout.view_feed_hashtag_info
    }
}
