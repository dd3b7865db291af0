/*
 * Shows a date separator row in the chat list by parsing the given string with toChatDate and
 * formatting it with dateDisplay.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemChatDateBinding
import com.zalvator.extension.dateDisplay
import com.zalvator.extension.toChatDate

class DateMessageViewHolder(val binding: ItemChatDateBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String) {
        // If toChatDate returns null, the text is set to null and the row shows nothing.
        binding.tvText.text = text.toChatDate()?.dateDisplay(binding.root.context, false, false)
    }

    companion object {
        fun from(parent: ViewGroup): DateMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemChatDateBinding.inflate(layoutInflater, parent, false)
            return DateMessageViewHolder(binding)
        }
    }
}
