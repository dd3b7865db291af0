/*
 * Shows the selected post images in a RecyclerView, with an extra add-image cell at the end. The
 * list is diffed by image id and uri. isCollapse decides whether that trailing cell exists at all
 * and whether remove buttons are shown. onCreateViewHolder passes the same action callback to both
 * holder types, so add and remove taps reach one handler. onBindViewHolder binds each image, then
 * calls collapse or expand on it.
 */
package com.zalvator.app.ui.ugc.create.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.ugc.create.action.ImageAction
import com.zalvator.app.ui.ugc.create.viewholder.CreateUGCPostAddImageViewHolder
import com.zalvator.app.ui.ugc.create.viewholder.CreateUGCPostImageViewHolder
import com.zalvator.model.model.image.ImageUri

class CreateUGCPostImageAdapter(
    private val maximumSelectImage: Int = 10,
    private val action: (ImageAction) -> Unit
) : ListAdapter<ImageUri, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ImageUri>() {
    /**
     * Items match by id and are redrawn only when their uri changes.
     */
    override fun areContentsTheSame(
        oldItem: ImageUri,
        newItem: ImageUri
    ) = oldItem.uri == newItem.uri

    override fun areItemsTheSame(
        oldItem: ImageUri,
        newItem: ImageUri
    ) = oldItem.id == newItem.id
}) {

    // Toggling this changes the item count and every position's view type, so the whole list has
    // to be rebound.
    var isCollapse: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // The trailing "add image" cell is hidden while collapsed
    override fun getItemCount() = if (isCollapse) currentList.size else currentList.size + 1

    // When expanded, the add cell sits one past the last image. With 3 images, itemCount is 4 and
    // position 3 is the add cell. When collapsed, every position is an image.
    override fun getItemViewType(position: Int): Int {
        return when {
            isCollapse -> IMAGE_VIEW_TYPE
            position == itemCount - 1 -> ADD_IMAGE_VIEW_TYPE
            else -> IMAGE_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CreateUGCPostImageViewHolder -> {
                // The remove button is offered only while more than one image is in the list, so
                // the last image cannot be removed.
                holder.bind(getItem(position), currentList.size > 1)
                if (isCollapse) {
                    holder.collapse()
                } else {
                    holder.expand()
                }
            }

            is CreateUGCPostAddImageViewHolder -> {
                // The add cell still counts as an item but is hidden once the limit is reached.
                // With the default limit of 10, a list of 10 images hides it.
                holder.itemView.visibility = if (currentList.size >= maximumSelectImage) View.GONE else View.VISIBLE
            }

            else -> {
                // no-op
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ADD_IMAGE_VIEW_TYPE -> CreateUGCPostAddImageViewHolder.from(parent, action)
            else -> CreateUGCPostImageViewHolder.from(parent, action)
        }
    }

    companion object {
        /**
         * Layout ids serve as view types, which keeps the two types distinct.
         */
        val ADD_IMAGE_VIEW_TYPE = R.layout.item_create_ugc_post_add_image
        val IMAGE_VIEW_TYPE = R.layout.item_create_ugc_post_image
    }
}
