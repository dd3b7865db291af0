/*
 * Shows a list of ImageUri as gallery cells. Each created holder gets the shared focus flow, the
 * deselect option and the selection callbacks. List updates are diffed, while changing select mode
 * redraws every row.
 */
package com.zalvator.app.ui.media.image.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.R
import com.zalvator.app.ui.media.image.viewholder.GalleryViewHolder
import com.zalvator.model.model.image.ImageUri
import kotlinx.coroutines.flow.MutableStateFlow

class GalleryAdapter constructor(
    private val easeDeselectImage: Boolean = false,
    private val startingIndex: Int = 0,
    private val onImageSelected: (ImageUri) -> Unit,
    private val onImageDeselected: (ImageUri) -> Unit
) : ListAdapter<ImageUri, GalleryViewHolder>(GalleryDiffCallBack()) {

    var shouldShowMultipleSelectMode = false
        set(value) {
            field = value
            // Select mode is applied only in onBindViewHolder, so all rows must rebind; a diffed
            // list would not rebind them on its own.
            notifyDataSetChanged()
        }

    /**
     * This single flow instance is passed to every view holder created.
     */
    var focusImageId: MutableStateFlow<Long?> =
        MutableStateFlow(null)

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val image = getItem(position)
        holder.bind(image)
        // A null orderNumber stays null; otherwise it is shifted, so orderNumber 2 with
        // startingIndex 1 shows 3.
        holder.renderMultipleSelectMode(shouldShowMultipleSelectMode, image.orderNumber?.plus(startingIndex))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return GalleryViewHolder.from(
            parent,
            focusImageId,
            easeDeselectImage,
            onImageSelected,
            onImageDeselected
        )
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = R.layout.item_idea_board_detail
    }

}
