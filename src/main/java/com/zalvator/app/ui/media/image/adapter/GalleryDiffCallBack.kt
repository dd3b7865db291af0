package com.zalvator.app.ui.media.image.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvator.model.model.image.ImageUri

/**
 * Images are matched by their media id; a changed selection order rebinds the cell.
 */
class GalleryDiffCallBack : DiffUtil.ItemCallback<ImageUri>() {
    override fun areItemsTheSame(oldItem: ImageUri, newItem: ImageUri): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ImageUri, newItem: ImageUri): Boolean = oldItem == newItem
}
