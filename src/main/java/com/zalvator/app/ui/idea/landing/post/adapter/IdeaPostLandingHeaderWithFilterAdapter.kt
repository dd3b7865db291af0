package com.zalvator.app.ui.idea.landing.post.adapter

import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.post.viewholder.IdeaPostLandingHeaderWithFilterViewHolder
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel

/**
 * Adapter for managing the header with the filter and sorting options.
 *
 * @property onAction Function to handle [IdeaFilterAction] events triggered from the ViewHolder.
 */
class IdeaPostLandingHeaderWithFilterAdapter(
    val onAction: (IdeaFilterAction) -> Unit
) : BaseAdapter<IdeaPostLandingHeaderWithFilterViewHolder>() {

    /** List of all available rooms. */
    var rooms = listOf<RoomModel>()
        /** Updates the room list and selects the first room by default. */
        set(value) {
            field = value
            // Choosing a room list resets the selection to its first room, or to null when the
            // list is empty.
            selectedRoom = value.firstOrNull()
            notifyDataSetChanged()
        }

    /** List of all available styles. */
    var styles = listOf<StyleModel>()
        /** Updates the style list and selects the first style by default. */
        set(value) {
            field = value
            // Choosing a style list resets the selection to its first style, or to null when the
            // list is empty.
            selectedStyle = value.firstOrNull()
            notifyDataSetChanged()
        }

    /** The currently selected style (nullable, can reset selection). */
    var selectedStyle: StyleModel? = null

    /** The currently selected room (nullable, can reset selection). */
    var selectedRoom: RoomModel? = null

    /** The currently selected hashtag filter. */
    var selectedHashtag: IdeaHashTagModel? = null

    /** Current list of hashtags to filter ideas. */
    var hashtags = listOf<IdeaHashTagModel>()
        /** Updates the hashtag list and notifies data change. */
        set(value) {
            // The selected hashtag is kept even if the new list no longer contains it.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        /** ViewType used for this adapter to distinguish from other adapters */
        val VIEW_TYPE = R.layout.item_feed_filter_sorting
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IdeaPostLandingHeaderWithFilterViewHolder {
        return IdeaPostLandingHeaderWithFilterViewHolder.from(
            parent,
            onAction
        )
    }

    /**
     * One header row only, so position is always 0 and every change redraws that one row.
     */
    override fun getItemCount(): Int {
        // Only 1 header item for filtering
        return 1
    }

    override fun onBindViewHolder(holder: IdeaPostLandingHeaderWithFilterViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The header gets the full lists and the current selections in one call on each bind.
        holder.bind(rooms, styles, hashtags,selectedStyle, selectedRoom, selectedHashtag)
    }
}
