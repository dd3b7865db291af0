/*
 * Binds one idea as a cell. It shows the image of the first post content, shows a marker when
 * there is more than one content, and shows a checkbox only in edit mode, with that checkbox
 * reflecting the selected state. Tapping the cell passes the bound idea to onSelectIdea.
 */
package com.zalvator.app.ui.idea.board.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemIdeaBoardDetailBinding
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.board.IdeaModel
import com.zalvator.style.util.extension.loadImage

class IdeaBoardDetailViewHolder(
    private val binding: ItemIdeaBoardDetailBinding,
    val onSelectIdea: (IdeaModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: IdeaModel) {
        val postContents = item.postContents
        loadImage(postContents?.getOrNull(0)?.imageUrl, binding.imgContent)
        // A null list goes through toDefaultValue before the comparison. With two contents the
        // marker shows, and with one it is hidden.
        binding.imgLists.isVisible = item.postContents?.size.toDefaultValue() > 1
        binding.imgCheck.isVisible = item.isEditBoard

        if (item.isSelected) {
            binding.imgCheck.setImageResource(R.drawable.ic_checkbox_active)
        } else {
            binding.imgCheck.setImageResource(R.drawable.ic_checkbox_inactive)
        }

        // The listener is set again on each bind, so a recycled holder reports the idea it
        // currently shows.
        itemView.setOnClickListener {
            onSelectIdea(item)
        }
    }

    companion object {
        fun from(parent: ViewGroup, onSelectIdea: (IdeaModel) -> Unit): IdeaBoardDetailViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemIdeaBoardDetailBinding.inflate(layoutInflater, parent, false)
            return IdeaBoardDetailViewHolder(binding, onSelectIdea)
        }
    }
}
