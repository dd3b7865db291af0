/*
 * Binds one gallery image. A long press becomes a callback with the image's url, and a tap on the
 * surrounding container becomes a dismiss request.
 */
package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewGalleryImageZoomableBinding
import com.zalvator.style.util.extension.loadImage

/**
 * A full-size gallery image; a long press hands back its url, and a tap outside it closes the
 * gallery when the gallery may be dismissed.
 */
class ImageZoomableViewHolder(
    val binding: ViewGalleryImageZoomableBinding,
    private val isImageDismissAble: Boolean,
    private val onDismiss: ((Unit) -> Unit)?,
    private val onLongClicked: ((String) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(url: String) {
        url.loadImage(binding.ivImage)
        // Returning onLongClicked != null consumes the long press only when a listener exists;
        // without one the event is left unconsumed.
        binding.ivImage.setOnLongClickListener {
            onLongClicked?.invoke(url)
            onLongClicked != null
        }
        binding.layoutContainer.setOnClickListener {
            // A tap closes the gallery only when isImageDismissAble is true and onDismiss is set;
            // otherwise it does nothing.
            if (isImageDismissAble) onDismiss?.invoke(Unit)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            isImageDismissAble: Boolean,
            onDismiss: ((Unit) -> Unit)?,
            onLongClicked: ((String) -> Unit)?,
        ): ImageZoomableViewHolder = ImageZoomableViewHolder(
            ViewGalleryImageZoomableBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            isImageDismissAble,
            onDismiss,
            onLongClicked
        )
    }
}
