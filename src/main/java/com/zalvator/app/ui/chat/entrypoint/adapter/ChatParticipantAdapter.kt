/*
 * Shows the chat channel list in a RecyclerView. DiffUtil treats rows with the same channel URL as
 * the same item and redraws a row when its model is no longer equal. Each row is a
 * ChatParticipantViewHolder built with the click and delete callbacks. Binding passes
 * currentUserId along so the row can pick the other member.
 */
package com.zalvator.app.ui.chat.entrypoint.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.ui.chat.entrypoint.viewholder.ChatParticipantViewHolder
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.model.model.chat.channel.ChatGroupChannelModel

/**
 * The chat list; rows are matched by channel URL. currentUserId tells the other member of each
 * chat from the user.
 */
class ChatParticipantAdapter(
    private val onClicked: (String) -> Unit,
    private val onDelete: (ChatGroupChannelModel) -> Unit,
) : ListAdapter<BaseChatChannelModel, ChatParticipantViewHolder>(
    object : DiffUtil.ItemCallback<BaseChatChannelModel>() {
        /**
         * A channel whose URL is unchanged is updated in place instead of being removed and
         * inserted again.
         */
        override fun areItemsTheSame(oldItem: BaseChatChannelModel, newItem: BaseChatChannelModel) = oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: BaseChatChannelModel, newItem: BaseChatChannelModel) = oldItem == newItem
    }
) {
    // Setting this does not rebind rows already shown; only rows bound afterwards see the new
    // value.
    var currentUserId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatParticipantViewHolder.from(parent, onClicked, onDelete)

    override fun onBindViewHolder(holder: ChatParticipantViewHolder, position: Int) {
        // Every item must be a ChatGroupChannelModel, or this cast throws ClassCastException.
        holder.bind(getItem(position) as ChatGroupChannelModel, currentUserId)
    }
}
