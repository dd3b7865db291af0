/*
 * Shows one selected image with a cover label and a remove button. bind loads the image, wires the
 * remove click and stores whether removal is allowed. The adapter then calls collapse or expand,
 * which set the remove button and its background from that stored flag.
 */
package com.zalvator.app.ui.ugc.create.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemCreateUgcPostImageBinding
import com.zalvator.app.ui.ugc.create.action.ImageAction
import com.zalvator.model.model.image.ImageUri
import com.zalvator.style.util.extension.loadImage

class CreateUGCPostImageViewHolder(
    private val binding: ItemCreateUgcPostImageBinding,
    val action: (ImageAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept so that expand, called after bind, can restore the remove controls only where removal
     * is allowed.
     */
    private var canRemoveItem = true

    fun bind(imageUri: ImageUri, canRemoveItem: Boolean = true) {
        loadImage(imageUri.uri, binding.ivAttachedImage)
        // The first image is used as the cover
        binding.tvCover.visibility = if (layoutPosition == 0) View.VISIBLE else View.GONE
        binding.ivRemove.setOnClickListener {
            // layoutPosition is read when the click happens, not at bind time, so the position
            // reflects any moves made since binding.
            action.invoke(ImageAction.RemoveClick(imageUri, layoutPosition))
        }
        // The adapter's collapse or expand call right after bind overrides this.
        binding.ivRemove.visibility = if (!canRemoveItem) View.GONE else View.VISIBLE
        this.canRemoveItem = canRemoveItem
    }

    fun collapse() {
        binding.ivRemoveBg.visibility = View.GONE
        binding.ivRemove.visibility = View.GONE
    }

    fun expand() {
        // bind never touches the background view, so it is set only here and in collapse.
        binding.ivRemoveBg.visibility = if (canRemoveItem) View.VISIBLE else View.GONE
        binding.ivRemove.visibility = if (canRemoveItem) View.VISIBLE else View.GONE
    }

    companion object {
        fun from(parent: ViewGroup, action: (ImageAction) -> Unit): CreateUGCPostImageViewHolder {
            val binding = ItemCreateUgcPostImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CreateUGCPostImageViewHolder(binding, action)
        }
    }
}
