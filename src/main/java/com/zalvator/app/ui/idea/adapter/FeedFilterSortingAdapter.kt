/*
 * Wraps one sorting and filter header row that shows the room list, the current room and the
 * listing style. The row exists only while items is non-empty. Setting items or feedListingStyle
 * redraws it, and holder clicks are forwarded to onClick.
 */
package com.zalvator.app.ui.idea.adapter

import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.idea.action.IdeaFilterClick
import com.zalvator.app.ui.idea.viewholder.FeedFilterSortingViewHolder
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.idea.feed.FeedListingStyle

class FeedFilterSortingAdapter(
    internal val onClick: (IdeaFilterClick) -> Unit,
) : BaseAdapter<FeedFilterSortingViewHolder>() {

    companion object {
        const val VIEW_TYPE = R.layout.item_feed_filter_sorting
    }

    var items: List<RoomModel> = emptyList()
        set(value) {
            field = value
            // Only a list assigned while no room is chosen sets a default. Later lists keep the
            // chosen room even if it is absent from them.
            if (currentRoom == null) currentRoom = value.firstOrNull()
            notifyDataSetChanged()
        }

    var feedListingStyle: FeedListingStyle = FeedListingStyle.GRID
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var currentRoom: RoomModel? = null

    override fun getItemCount(): Int {
        // One row for the whole list, so five rooms still give a count of 1.
        return if (items.isEmpty()) 0 else 1
    }

    override fun onBindViewHolder(holder: FeedFilterSortingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(items, currentRoom, feedListingStyle)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FeedFilterSortingViewHolder {
        return FeedFilterSortingViewHolder.from(
            parent, { click -> onClick(click) }
        )
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
