package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewGalleryImageBinding
import com.zalvator.style.util.extension.loadImageWithCache

/**
 * ViewHolder for rendering image.
 *
 * @property binding The [ViewGalleryImageBinding] instance.
 * @constructor
 *
 * @param binding
 * @param onClicked The callback of clicking image.
 */
class ImageViewHolder(
    val binding: ViewGalleryImageBinding,
    val onClicked: ((Int) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates [ViewGalleryImageBinding].
         *
         * @param parent The parent view group for inflating the layout.
         * @return The newly created instance.
         */
        fun from(
            parent: ViewGroup,
            onClicked: ((Int) -> Unit)? = null,
        ): ImageViewHolder {
            val binding = ViewGalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ImageViewHolder(binding, onClicked)
        }
    }

    /**
     * Returns itemView so callers can use the bound view directly.
     */
    fun bind(url: String): View {
        // The same square logo is shown while loading and when loading fails, so a failed image
        // never leaves an empty cell.
        url.loadImageWithCache(
            binding.image,
            placeholder = R.drawable.placeholder_logo_square,
            error = R.drawable.placeholder_logo_square,
        )

        // The position is read at click time rather than bind time, so a holder that has moved
        // reports its current adapter position.
        itemView.setOnClickListener { onClicked?.invoke(bindingAdapterPosition) }

        return itemView
    }
}
