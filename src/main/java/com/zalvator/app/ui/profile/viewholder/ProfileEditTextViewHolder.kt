/*
 * Renders a labelled profile field in one of two modes, chosen by whether a selection callback is
 * given: selectable, with the description in tvDescription and the row reporting it on click, or
 * read-only, with the description in tvDescription2 and no click handling.
 */
package com.zalvator.app.ui.profile.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemProfileEditTextBinding

class ProfileEditTextViewHolder(
    private val binding: ItemProfileEditTextBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String, description: String?, onItemSelect: ((String) -> Unit)?) {
        binding.apply {
            tvTitle.text = title
            // Each branch sets both visibilities and the click listener, because a recycled row
            // may last have been bound in the other mode.
            if (onItemSelect != null) {
                tvDescription.visibility = View.VISIBLE
                tvDescription2.visibility = View.GONE
                // A null description clears any previous text on a recycled row.
                tvDescription.text = description
                // A null description reaches the callback as an empty string.
                root.setOnClickListener { onItemSelect(description.orEmpty()) }
            } else {
                tvDescription.visibility = View.GONE
                tvDescription2.visibility = View.VISIBLE
                tvDescription2.text = description
                root.setOnClickListener(null)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): ProfileEditTextViewHolder {
            val binding = ItemProfileEditTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProfileEditTextViewHolder(binding)
        }
    }
}
