/*
 * Binds one idea board row with its name, an item count, the first image of its first item and a
 * selected overlay. On click the holder reports its adapter position rather than the board, so the
 * adapter decides what selection means.
 */
package com.zalvator.app.ui.idea.board.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemIdeaBoardBinding
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.style.util.extension.loadImage

class IdeaBoardViewHolder(
    private val binding: ItemIdeaBoardBinding,
    private val onItemSelected: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            // The position is read when the click happens, so it still matches the row after moves
            // that took place after binding.
            onItemSelected(adapterPosition)
        }
    }

    fun bind(item: IdeaBoardModel, isSelected: Boolean) {
        binding.tvTitle.text = item.name
        binding.tvList.text = itemView.context.getString(R.string.items, item.getItemCount().toString())
        val imageUrl = item.items?.firstOrNull()?.postContents?.firstOrNull()?.imageUrl
        loadImage(imageUrl, binding.imgContent)
        // When there is no image URL, the placeholder layout shows instead.
        binding.layoutPlaceholder.isVisible = imageUrl == null
        binding.layoutSelected.isVisible = isSelected
    }

    companion object {
        fun from(parent: ViewGroup, onItemSelected: (Int) -> Unit): IdeaBoardViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemIdeaBoardBinding.inflate(layoutInflater, parent, false)
            return IdeaBoardViewHolder(binding, onItemSelected)
        }
    }
}
