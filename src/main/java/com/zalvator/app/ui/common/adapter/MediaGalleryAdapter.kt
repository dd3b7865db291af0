/*
 * Shows a list of media assets where each asset's type picks the row kind: video, YouTube,
 * zoomable image or plain image. getItemViewType returns the type, onCreateViewHolder maps it to a
 * holder with the matching callbacks, and onBindViewHolder hands each holder only the asset's url.
 * setItem replaces the list and redraws all rows.
 */
package com.zalvator.app.ui.common.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.common.viewholder.ImageViewHolder
import com.zalvator.app.ui.common.viewholder.ImageZoomableViewHolder
import com.zalvator.app.ui.common.viewholder.VideoViewHolder
import com.zalvator.app.ui.common.viewholder.YoutubeViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.image.MediaAssetModel

@StabilityInferred(parameters = 0)
class MediaGalleryAdapter(
    private val isImageDismissAble: Boolean = true,
    private val onClicked: ((Int) -> Unit)? = null,
    private val onLongClicked: ((String) -> Unit)? = null,
    private val onDismiss: ((Unit) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and nullable; assigning it directly skips the redraw that setItem performs.
     */
    var items: List<MediaAssetModel>? = null
    override fun getItemCount(): Int = items?.size.toDefaultValue()

    override fun getItemId(position: Int): Long {
        // Ids come from the asset's hashCode, so two assets with equal hashes get the same id.
        return items?.getOrNull(position)?.hashCode()?.toLong().toDefaultValue()
    }

    override fun getItemViewType(position: Int): Int {
        return items?.getOrNull(position)?.type.toDefaultValue()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder is one of the four classes below, so one branch
        // always binds it.
        items?.get(position)?.let {
            when (holder) {
                is YoutubeViewHolder -> {
                    holder.bind(it.url)
                }

                is VideoViewHolder -> {
                    holder.bind(it.url)
                }

                is ImageViewHolder -> {
                    holder.bind(it.url)
                }

                is ImageZoomableViewHolder -> {
                    holder.bind(it.url)
                }
            }
        }
    }

    // View types are the media asset type values returned by getItemViewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                VideoViewHolder.from(parent, onClicked)
            }

            2 -> {
                YoutubeViewHolder.from(parent, onClicked)
            }

            // Only the zoomable holder gets the dismiss flag, dismiss callback and long-click
            // callback, and it receives no onClicked.
            3 -> {
                ImageZoomableViewHolder.from(
                    parent, isImageDismissAble, onDismiss, onLongClicked
                )
            }

            else -> {
                // Any other type, such as 0 or 4, falls back to a plain image holder.
                ImageViewHolder.from(parent, onClicked)
            }
        }
    }

    fun setItem(items: List<MediaAssetModel>?) {
        this.items = items
        try {
            notifyDataSetChanged()
        } catch (e: IndexOutOfBoundsException) {
            // Ignored
        }
    }
}
