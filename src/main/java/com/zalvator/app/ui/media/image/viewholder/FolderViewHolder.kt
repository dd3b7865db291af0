/*
 * Shows one folder row in a picker list. The companion factory inflates the row layout, and bind
 * fills in the thumbnail and title and sends a tap anywhere on the row to onSelected with that
 * folder.
 */
package com.zalvator.app.ui.media.image.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemFolderPickerBinding
import com.zalvator.model.model.image.FolderUri
import com.zalvator.style.util.extension.loadImage

class FolderViewHolder(
    private val binding: ItemFolderPickerBinding,
    val onSelected: (FolderUri) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(folder: FolderUri) {
        loadImage(folder.thumbnailUri, binding.ivThumbnail)
        binding.tvTitle.text = folder.title
        binding.root.setOnClickListener {
            onSelected(folder)
        }
    }

    companion object {

        /**
         * attachToParent is false because RecyclerView adds the inflated view to the list itself;
         * attaching here as well would add it twice.
         */
        fun from(parent: ViewGroup, onSelected: (FolderUri) -> Unit) = FolderViewHolder(
            binding = ItemFolderPickerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onSelected = onSelected
        )
    }
}
