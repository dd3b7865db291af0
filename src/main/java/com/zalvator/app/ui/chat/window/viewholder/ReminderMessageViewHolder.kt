/*
 * Binds a reminder chat row that loads the sender's avatar with a profile placeholder, shows the
 * send time as HH:mm, and renders the reminder text as HTML. The from factory inflates the layout
 * without attaching it, and bind sets every field on each call.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemChatReminderBinding
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.model.model.chat.message.ReminderMessageModel
import com.zalvator.style.util.extension.loadImage

class ReminderMessageViewHolder(private val binding: ItemChatReminderBinding) : BaseMeMessageViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup) = ReminderMessageViewHolder(
            ItemChatReminderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    fun bind(item: ReminderMessageModel) {
        loadImage(
            item.sender?.profileUrl,
            binding.ivProfile,
            R.drawable.ic_profile_placeholder,
            R.drawable.ic_profile_placeholder,
        )
        // There is no fallback here: a null createdAt sets the text to null, which clears the
        // view.
        binding.tvTimestamp.text = item.createdAt?.toDate()?.display("HH:mm")
        // Compact mode separates block elements with single line breaks; a null message clears the
        // text.
        binding.tvMessage.text = item.data?.message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
    }
}
