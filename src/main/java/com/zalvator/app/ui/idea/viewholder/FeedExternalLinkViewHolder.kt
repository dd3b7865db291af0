package com.zalvator.app.ui.idea.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.databinding.ItemFeedExternalLinkBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaFeedExternalLinkModel

/**
 * Shows an external link card; the whole card, not just the link text, triggers the click action.
 */
class FeedExternalLinkViewHolder(
    val binding: ItemFeedExternalLinkBinding,
    private val onClick: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(externalLink: IdeaFeedExternalLinkModel) {
        binding.apply {
            tvTitle.text = externalLink.title
            tvSeeMore.text = externalLink.linkText
            layoutCard.setOnClickListener {
                // The model captured here is the one from the latest bind, because each bind
                // replaces the listener.
                onClick(IdeaPostAction.ExternalLinkClick(externalLink.type.toDefaultValue()))
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (IdeaPostAction) -> Unit
        ) : FeedExternalLinkViewHolder {
            val inflater = LayoutInflater.from(parent.context)

            // attachToParent is false because RecyclerView adds the view itself; attaching here
            // would add it twice.
            val binding = ItemFeedExternalLinkBinding.inflate(
                inflater, parent, false
            )

            return FeedExternalLinkViewHolder(
                binding = binding,
                onClick = onClick
            )
        }
    }
}
