/*
 * Shows one blog post as either a grid card or a list row, as chosen by from. The title and image
 * views are looked up lazily from whichever of the two bindings the holder got. Any other binding
 * yields null, and bind then skips those views. A tap on the root reports a BlogClick action
 * carrying the blog and its current adapter position.
 */
package com.zalvator.app.ui.idea.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zalvator.app.databinding.ItemFeedBlogBinding
import com.zalvator.app.databinding.ItemFeedBlogListBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.model.model.idea.content.IdeaBlogModel
import com.zalvator.style.util.extension.loadImage

class FeedBlogViewHolder(val viewBinding: ViewBinding,
                         val onClick: (IdeaPostAction) -> Unit) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Resolved once per holder; viewBinding never changes, so the cached view stays correct across
     * rebinds.
     */
    private val titleView: AppCompatTextView? by lazy {
        when(viewBinding) {
            is ItemFeedBlogBinding -> viewBinding.tvTitle
            is ItemFeedBlogListBinding -> viewBinding.tvTitle
            else -> null
        }
    }

    private val imageView: AppCompatImageView? by lazy {
        when(viewBinding) {
            is ItemFeedBlogBinding -> viewBinding.ivFeedBlog
            is ItemFeedBlogListBinding -> viewBinding.ivFeedBlog
            else -> null
        }
    }

    fun bind(position: Int, blog: IdeaBlogModel) {
        titleView?.text = blog.title
        // The image loads only when an image view was found.
        imageView?.let { blog.imageUrl.loadImage(it) }

        viewBinding.root.setOnClickListener {
            // The position passed to the action is read at click time, so it follows items that
            // moved without a rebind.
            val currentPosition = adapterPosition
            // NO_POSITION means the holder no longer maps to an adapter item, for example after
            // removal, so the tap is dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClick(IdeaPostAction.BlogClick(blog, currentPosition))
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            isGridLayout: Boolean,
            onClick: (IdeaPostAction) -> Unit
        ): FeedBlogViewHolder {
            // true inflates the grid card layout and false the list row; both branches share the
            // ViewBinding type that the constructor takes.
            val viewBinding = when(isGridLayout) {
                true -> ItemFeedBlogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                false -> ItemFeedBlogListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            return FeedBlogViewHolder(
                viewBinding = viewBinding,
                onClick = onClick
            )
        }
    }
}
