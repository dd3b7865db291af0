/*
 * Binds a file message from another participant: it loads the sender's profile image into
 * ivProfile, passing the same placeholder drawable in both drawable slots, and shows the message
 * name and its HH:mm creation time. A tap on the content area forwards the bound message to
 * onFileClicked. Holders are created through from(), which inflates the layout without attaching
 * it.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.ItemChatFileMessageOtherBinding
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.model.model.chat.message.FileMessageModel
import com.zalvator.style.util.extension.loadImage
import com.zalvator.app.R

class OtherFileMessageViewHolder(
    val binding: ItemChatFileMessageOtherBinding,
    private val onFileClicked: ((FileMessageModel) -> Unit)? = null,
) : BaseMessageViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            onFileClicked: ((FileMessageModel) -> Unit)? = null,
        ): OtherFileMessageViewHolder {
            val view = ItemChatFileMessageOtherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OtherFileMessageViewHolder(view, onFileClicked)
        }
    }

    fun bind(fileMessage: FileMessageModel) {
        // Update User
        loadImage(
            fileMessage.sender?.profileUrl,
            binding.ivProfile,
            R.drawable.ic_profile_placeholder,
            R.drawable.ic_profile_placeholder
        )
        binding.tvName.text = fileMessage.name

        // Update Content
        binding.tvTimestamp.text =
            fileMessage.createdAt?.toDate()?.let { date -> date.display("HH:mm") }
        // Each bind replaces the listener, so a tap always reports the message most recently bound
        // to this holder.
        binding.layoutContent.setOnClickListener { onFileClicked?.invoke(fileMessage) }
    }

}
