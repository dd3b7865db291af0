/*
 * Empty-state RecyclerView row: from inflates its layout for a parent and wraps it, and bind then
 * fills its title and subtitle.
 */
package com.zalvator.app.ui.notification.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemNotificationEmptyBinding

class NotificationEmptyViewHolder(
    val binding: ItemNotificationEmptyBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): NotificationEmptyViewHolder {
            // Passing false leaves attaching the view to the RecyclerView, which adds item views
            // itself.
            val binding = ItemNotificationEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NotificationEmptyViewHolder(binding)
        }
    }

    /**
     * Both arguments default to null, so bind() with no arguments blanks both texts.
     */
    fun bind(title: String? = null,sub: String? = null) {
        binding.apply {
            tvEmptyTitle.text = title
            tvEmptySub.text = sub
        }
    }
}
