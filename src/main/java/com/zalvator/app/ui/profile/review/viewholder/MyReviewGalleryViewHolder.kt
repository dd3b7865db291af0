/*
 * Binds one gallery cell. It loads the image string into img and sets a click listener that
 * reports the cell's index to the callback. The parent adapter creates cells through from and
 * passes them its onClick.
 */
package com.zalvator.app.ui.profile.review.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemMyReviewGalleryBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.style.util.extension.loadImage

class MyReviewGalleryViewHolder(
    private val binding: ItemMyReviewGalleryBinding,
    private val onClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String, index: Int) {
        item.loadImage(binding.img)
        // The listener is replaced on every bind, so a recycled cell reports its current index,
        // not the old one.
        itemView.setOnDelayClickable {
            onClick(index)
        }
    }

    companion object {
        fun from(parent: ViewGroup, onClick: (Int) -> Unit): MyReviewGalleryViewHolder {
            return MyReviewGalleryViewHolder(
                binding = ItemMyReviewGalleryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClick = onClick
            )
        }
    }
}
