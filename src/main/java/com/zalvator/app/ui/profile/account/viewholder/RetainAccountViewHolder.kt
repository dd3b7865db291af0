/*
 * Row for the retain-account offer: it inflates its layout, fills the description with the day
 * count and wires the accept button to the callback the adapter supplied.
 */
package com.zalvator.app.ui.profile.account.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewRetainAccountBinding
import com.zalvator.app.util.extensions.setOnDelayClickable

class RetainAccountViewHolder(
    private val binding: ViewRetainAccountBinding,
    internal val onRetainClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup, onRetainClick: () -> Unit): RetainAccountViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewRetainAccountBinding.inflate(layoutInflater, parent, false)
            return RetainAccountViewHolder(binding, onRetainClick)
        }
    }

    fun bind(days: Int) {
        binding.apply {
            // The string resource is used as a format pattern for String.format. If it holds one
            // %d placeholder, a days value of 30 fills that slot.
            tvDescription.text = itemView.context.resources.getString(
                R.string.account_retain_description
            ).format(days)
            // The listener is set again on every bind, replacing any earlier one on the same
            // button.
            btnAccept.setOnDelayClickable {
                onRetainClick.invoke()
            }
        }
    }
}
