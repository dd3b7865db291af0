/*
 * Renders one blog card. bind sets the title and cover image and installs a click listener that
 * reports the blog together with its adapter position. A null model, as a paging placeholder
 * delivers, leaves the card as it was.
 */
package com.zalvator.app.ui.idea.landing.blog.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemBlogLandingBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.model.model.idea.content.IdeaBlogModel
import com.zalvator.style.util.extension.loadImage

class IdeaBlogPagingViewHolder(
    private val binding: ItemBlogLandingBinding,
    private val onAction: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(ideaBlog: IdeaBlogModel?): Unit? = ideaBlog?.let {
        binding.tvTitle.text = it.title
        it.imageUrl.loadImage(binding.ivCover)
        // The position is read when the click happens, so it reflects moves since binding. It can
        // be NO_POSITION if the holder is no longer tied to an adapter.
        binding.root.setOnClickListener {
            onAction(IdeaPostAction.BlogClick(ideaBlog, bindingAdapterPosition))
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onAction: (IdeaPostAction) -> Unit
        ) = IdeaBlogPagingViewHolder(
            binding = ItemBlogLandingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onAction = onAction
        )
    }
}
