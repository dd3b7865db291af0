package com.zalvator.app.ui.idea.viewholder.feed.extra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemFeedExtraRetakeQuizBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.textAppearance
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel

/**
 * Binds a retake-quiz prompt; like the login holder, isGrid picks the grid or list layout for the
 * holder's whole life.
 */
class FeedExtraRetakeQuizViewHolder(
    private val binding: ItemFeedExtraRetakeQuizBinding,
    private val isGrid: Boolean,
    private val onClick: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: IdeaFeedExtraItemModel) {
        with(binding) {
            tvTitle.run {
                text = tvTitle.context.getString(item.extraItemType.text)
                // Grid cells are narrower, so they use the smaller Heading5 style, and list rows
                // use Heading4.
                textAppearance(
                    if (isGrid) {
                        R.style.TextAppearance_ZalvaTor_Heading5
                    } else {
                        R.style.TextAppearance_ZalvaTor_Heading4
                    }
                )
            }
            btnAction.run {
                // The cast assumes a ConstraintLayout parent; grid mode centers a full-width
                // button and list mode left-aligns a wrap-content one.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = if (isGrid) 0.5f else 0.0f
                    width = if (isGrid) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                }
                text = context.getString(item.extraItemType.buttonText)
                // Unlike the login holder, icons show in both layouts, and the start icon takes
                // precedence when both are set.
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

                    else -> {}
                }
                setOnDelayClickable {
                    onClick(IdeaPostAction.ExtraItemClick(item.extraItemType))
                }
            }
            // Exactly one of the two background layouts is visible at a time.
            layoutBgGridView.isVisible = isGrid
            layoutBgListView.isVisible = !isGrid
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            isGrid: Boolean,
            onClick: (IdeaPostAction) -> Unit
        ): FeedExtraRetakeQuizViewHolder {
            val binding = ItemFeedExtraRetakeQuizBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FeedExtraRetakeQuizViewHolder(binding, isGrid, onClick)
        }
    }
}
