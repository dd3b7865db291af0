/*
 * Binds a post to an image card: it sizes the card from the post's ratio, loads the post's first
 * image, and wires the card and its bookmark button to the onClick callback as IdeaPostAction
 * values. The card's ratio from the inflated layout is saved at construction. bind restores that
 * saved ratio for posts with no ratio, so a recycled holder does not keep a previous post's shape.
 */
package com.zalvator.app.ui.idea.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFeedImageBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.style.util.extension.loadImageWithCache

class FeedPostViewHolder(
    private val binding: ItemFeedImageBinding,
    internal val onClick: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read before any bind changes the params, so it holds the layout's own ratio.
     */
    private val defaultRatio = (binding.cardContent.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    companion object {
        fun from(parent: ViewGroup, onClick: (IdeaPostAction) -> Unit): FeedPostViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemFeedImageBinding.inflate(inflater, parent, false)
            return FeedPostViewHolder(
                binding = binding,
                onClick = onClick
            )
        }
    }

    fun bind(post: IdeaPostModel) {
        binding.apply {
            // Example: ratio 1.5 gives "h, 1.5:1". Reassigning layoutParams makes the view lay out
            // again with the new ratio.
            post.ratio?.let {
                cardContent.apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "h, ${post.ratio ?: 1}:1"
                    layoutParams = params
                }
            } ?: cardContent.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = defaultRatio
                layoutParams = params
            }

            // Only the first image URL is loaded; with no URL the image view is left unchanged.
            post.imageUrls?.getOrNull(0)?.let {
                it.loadImageWithCache(imgContent)
            }
            // The adapter position is read when tapped, not when bound.
            binding.layoutClickable.setOnClickListener {
                onClick(IdeaPostAction.PostClick(post.id.toDefaultValue(), bindingAdapterPosition))
            }

            includeButtonBookmark.buttonBookmark.apply {
                val postVar = post
                if ((postVar).isSavedInMyIdea) {
                    setImageResource(R.drawable.ic_bookmark_active)
                } else {
                    setImageResource(R.drawable.ic_bookmark)
                }
                setOnDelayClickable {
                    // Requests the opposite saved state; the callback stores the result on the
                    // post and redraws the icon. Unlike the list card, this card shows no count.
                    onClick(IdeaPostAction.SaveClick(post.id.toDefaultValue(), !post.isSavedInMyIdea, post) { isSaved ->
                        post.isSavedInMyIdea = isSaved
                        if (isSaved) {
                            setImageResource(R.drawable.ic_bookmark_active)
                        } else {
                            setImageResource(R.drawable.ic_bookmark)
                        }
                    })
                }
            }
        }
    }

}
