/*
 * Renders a login prompt card in the idea feed as a RecyclerView item, laid out as a grid cell or
 * a list row depending on the isGrid flag fixed when the holder is created. The companion factory
 * inflates the binding and passes it, the flag and the click callback to the constructor. bind
 * then fills the title and button text from the item's extra type, adjusts the button's width,
 * alignment and icon, moves the background guidelines, and shows one of two background layouts. A
 * button click is passed on as an ExtraItemClick action carrying the item's type.
 */
package com.zalvator.app.ui.idea.viewholder.feed.extra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFeedExtraLoginBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel
import com.zalvator.style.util.extension.getDimensionPixelSize

class FeedExtraLoginViewHolder(
    private val binding: ItemFeedExtraLoginBinding,
    private val isGrid: Boolean,
    internal val onClick: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: IdeaFeedExtraItemModel) {
        with(binding) {
            tvTitle.text =
                tvTitle.context.getString(item.extraItemType.text)
            btnAction.run {
                // Assigning layoutParams back, not only changing the existing object, makes the
                // view request a new layout. Grid mode centres a full-width button, and list mode
                // left-aligns a wrap-content one.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = if (isGrid) 0.5f else 0.0f
                    width = if (isGrid) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                }
                text = context.getString(item.extraItemType.buttonText)
                // Icons appear only in list mode. If both icons are set, the start icon wins.
                // Every other path sets icon to null, so a recycled holder never keeps an icon
                // from an earlier bind.
                if (!isGrid) {
                    when {
                        item.extraItemType.startButtonIcon != null -> {
                            val startIcon = item.extraItemType.startButtonIcon
                            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                            setIconResource(startIcon!!)
                        }

                        item.extraItemType.endButtonIcon != null -> {
                            val endIcon = item.extraItemType.endButtonIcon
                            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
                            setIconResource(endIcon!!)
                        }

                        else -> icon = null
                    }
                } else {
                    icon = null
                }
                // The listener is set again on every bind, so it always captures the item
                // currently bound.
                setOnDelayClickable {
                    onClick(IdeaPostAction.ExtraItemClick(item.extraItemType))
                }
            }
            // Grid mode puts the vertical guideline at 90% of the width and offsets the horizontal
            // one by dimen_80 from the top. List mode uses 65% and 0.
            glBgVertical.setGuidelinePercent(if (isGrid) 0.9f else 0.65f)
            glBgHorizontal.setGuidelineBegin(
                if (isGrid) {
                    glBgHorizontal.context.getDimensionPixelSize(R.dimen.dimen_80)
                } else {
                    0
                }
            )
            // Exactly one of the two background layouts is visible for any value of isGrid.
            layoutBgGridView.isVisible = isGrid
            layoutBgListView.isVisible = !isGrid
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            isGrid: Boolean,
            onClick: (IdeaPostAction) -> Unit
        ): FeedExtraLoginViewHolder {
            // attachToRoot is false because RecyclerView attaches item views to the parent itself.
            val binding = ItemFeedExtraLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FeedExtraLoginViewHolder(binding, isGrid, onClick)
        }
    }
}
