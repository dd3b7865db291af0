/*
 * Renders one idea board card. bind shows the board name, a caption that is either the empty text
 * or an item count, and a cover image taken from the first post of the first item. When there is
 * no cover image, it falls back to a placeholder with a transparent stroke. Clicking the card
 * reports the whole IdeaBoardModel.
 */
package com.zalvator.app.ui.profile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemProfileIdeaBoardBinding
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.style.util.extension.getColorResourceStateList
import com.zalvator.style.util.extension.loadImage

class ProfileIdeaBoardViewHolder(
    private val binding: ItemProfileIdeaBoardBinding,
    val onItemSelect: (IdeaBoardModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: IdeaBoardModel) {
        binding.apply {
            tvTitle.text = item.name
            // The empty flag, not getItemCount, chooses which caption is shown. The count is
            // passed as a string argument to the profile_idea_board_count resource.
            tvCount.text = if (item.empty) {
                root.context.getString(R.string.profile_wishlist_empty_sub)
            } else {
                root.context.getString(R.string.profile_idea_board_count, item.getItemCount().toString())
            }
            // The chain yields null when items is null or empty, when the first item's
            // postContents is null or empty, or when that first post has no imageUrl.
            val imageUrl = item.items?.firstOrNull()?.postContents?.firstOrNull()?.imageUrl
            imageUrl.loadImage(imgContent)
            imgContent.strokeColor = if (imageUrl == null) {
                root.context.getColorResourceStateList(R.color.transparent)
            } else {
                root.context.getColorResourceStateList(R.color.grayscale_mid_100)
            }
            // The placeholder and the stroke color both follow the same null check, so a recycled
            // card never keeps the previous board's state.
            layoutPlaceholder.isVisible = imageUrl == null
            root.setOnClickListener { onItemSelect(item) }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onItemSelect: (IdeaBoardModel) -> Unit,
        ): ProfileIdeaBoardViewHolder {
            val binding = ItemProfileIdeaBoardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProfileIdeaBoardViewHolder(binding, onItemSelect)
        }
    }
}
