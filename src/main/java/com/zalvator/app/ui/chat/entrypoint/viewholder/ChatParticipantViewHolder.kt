/*
 * Binds one row of the chat list. The other member is the first member whose user id differs from
 * currentUserId. The picture, name and online dot come from that member; the last message, its
 * time and the unread badge come from the channel. Taps on the content go to
 * ChatParticipantSwipeClickListener, and taps on the delete area pass the channel to onDelete.
 */
package com.zalvator.app.ui.chat.entrypoint.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemChatParticipantBinding
import com.zalvator.extension.dateDisplay
import com.zalvator.extension.toChatDate
import com.zalvator.model.model.chat.channel.ChatGroupChannelModel
import com.zalvator.style.util.extension.loadImage
import listeners.ChatParticipantSwipeClickListener

/**
 * One chat in the list: the other member's picture, name and online dot, the last message, its
 * time and the unread count.
 */
class ChatParticipantViewHolder(
    val binding: ItemChatParticipantBinding,
    val onClicked: ((String) -> Unit)?,
    val onDelete: ((ChatGroupChannelModel) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    /** currentUserId picks the other member; with none known, the first member is shown. */
    fun bind(channel: ChatGroupChannelModel, currentUserId: String?) {
        with(binding) {
            // When members is null, or every member has the current user's id, participant is null
            // and the fields below fall back.
            val participant = channel.members?.firstOrNull { it.userId != currentUserId }
            loadImage(participant?.profileUrl, ivProfile, R.drawable.placeholder_logo_square, R.drawable.placeholder_logo_square)
            // With no other member the channel's own name is shown.
            tvName.text = participant?.name ?: channel.name
            // The dot shows only when isOnline is true, so a null participant or a null flag hides
            // it.
            viewStatus.isVisible = participant?.isOnline == true
            tvMessage.text = channel.lastMessage?.message
            // Left empty when the channel has no last message or its time can't be turned into a
            // chat date.
            tvTime.text = channel.lastMessage?.createdAt?.toChatDate()?.dateDisplay(root.context)
            tvUnreadCount.text = channel.unreadMessageCount.toString()
            // The count is always written but hidden at zero, so "0" never shows.
            tvUnreadCount.isVisible = channel.unreadMessageCount > 0
            // The listener gets the binding, this holder and the channel, so it reads this
            // channel, not whatever the holder is bound to later.
            layoutContent.setOnClickListener(ChatParticipantSwipeClickListener(binding, this@ChatParticipantViewHolder, channel))
            // With a null onDelete the tap does nothing.
            layoutDelete.setOnClickListener { onDelete?.invoke(channel) }
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView adds the view itself.
         */
        fun from(
            parent: ViewGroup,
            onClicked: ((String) -> Unit)?,
            onDelete: ((ChatGroupChannelModel) -> Unit)?,
        ) = ChatParticipantViewHolder(
            ItemChatParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClicked,
            onDelete
        )
    }
}
