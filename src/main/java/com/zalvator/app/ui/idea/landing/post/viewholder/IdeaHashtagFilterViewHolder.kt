/*
 * Binds one hashtag to a checkable view that shows its name and checked state. On each click, it
 * reports a hashtag-selected action together with the state the view would change to. Instances
 * are created through from.
 */
package com.zalvator.app.ui.idea.landing.post.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewChipStyleRoomFilterBinding
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class IdeaHashtagFilterViewHolder(
    private val binding: ViewChipStyleRoomFilterBinding,
    val onSelected: (IdeaFilterAction.HashtagSelectedAction, Boolean) -> Unit

) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hashtag: Pair<Boolean, IdeaHashTagModel>) {
        binding.root.text = hashtag.second.name

        // The listener is replaced on each bind, so a click always refers to the hashtag last
        // bound to this holder.
        binding.root.setOnClickListener {
            // Negates the current state: an unchecked view (first == false) reports true.
            val isChecked = !binding.root.isChecked
            onSelected(IdeaFilterAction.HashtagSelectedAction(hashtag.second), isChecked)
        }
        // Set initial checked state from hashtag.first
        binding.root.isChecked = hashtag.first
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onSelected: (IdeaFilterAction.HashtagSelectedAction, Boolean) -> Unit

        ): IdeaHashtagFilterViewHolder {

            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = ViewChipStyleRoomFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return IdeaHashtagFilterViewHolder(binding, onSelected)
        }
    }
}
