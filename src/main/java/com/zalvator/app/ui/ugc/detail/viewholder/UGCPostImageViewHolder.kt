/*
 * Shows one gallery image of a post in a RecyclerView list and reports taps on it to the owner
 * through the onClick callback. The from factory inflates the binding, and bindContent loads the
 * image URL and wires the tap. The tap sends PostAction.ImageClick with the holder's position.
 */
package com.zalvator.app.ui.ugc.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewGalleryImageBinding
import com.zalvator.app.ui.ugc.detail.action.PostAction
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.style.util.extension.loadImageWithCache

class UGCPostImageViewHolder(
    val binding: ViewGalleryImageBinding,
    val onClick: (action: PostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (action: PostAction) -> Unit
        ): UGCPostImageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The false flag leaves the view unattached, because RecyclerView adds item views to
            // the parent itself and refuses a view that already has a parent.
            val binding = ViewGalleryImageBinding.inflate(inflater, parent, false)
            return UGCPostImageViewHolder(binding, onClick)
        }
    }

    fun bindContent(imageUrl: String) {
        // The root is made non-clickable, so only the image carries the tap handler.
        binding.root.isClickable = false
        imageUrl.loadImageWithCache(binding.image)
        binding.image.setOnDelayClickable {
            // bindingAdapterPosition is read when the tap happens, not at bind time, so it follows
            // later moves. It can be RecyclerView.NO_POSITION (-1) while an update is pending.
            onClick(PostAction.ImageClick(bindingAdapterPosition))
        }
    }
}
