/*
 * Displays a typing indicator row in the chat that shows only the sender's avatar. The same
 * profile placeholder is used both while the image loads and when loading fails. The companion's
 * from inflates the row unattached, as RecyclerView expects.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemChatTypingMessageBinding
import com.zalvator.model.model.chat.message.TypingMessageModel
import com.zalvator.style.util.extension.loadImage

class TypingMessageViewHolder(
    private val binding: ItemChatTypingMessageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(textMessage: TypingMessageModel) {
        val sender = textMessage.sender

        // ivProfile
        sender?.profileUrl.loadImage(
            binding.ivProfile,
            placeholder = R.drawable.ic_profile_placeholder,
            error = R.drawable.ic_profile_placeholder,
            null
        )
    }

    /**
     * Companion object
     */
    companion object {
        fun from(parent: ViewGroup): TypingMessageViewHolder = TypingMessageViewHolder(
            ItemChatTypingMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
