/*
 * Presents an entire list of post contents as a single row, and the gallery holder receives the
 * full list together with tag visibility and a tag bottom margin. Each property setter triggers a
 * full rebind. Page changes and post actions come back from the holder through the constructor
 * callbacks.
 */
package com.zalvator.app.ui.idea.post.adapter.gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.viewholder.gallery.PostImageGalleryViewHolder
import com.zalvator.model.model.idea.content.IdeaPostDetailModel

class PostImageGalleryAdapter(
    private val onPageChanged: ((Int) -> Unit)? = null,
    private val onPostClick: (IdeaPostAction) -> Unit,
) : RecyclerView.Adapter<PostImageGalleryViewHolder>() {

    var contents: List<IdeaPostDetailModel.PostContentModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var isShowTag: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var tagBottomMargin: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // The whole gallery is shown as a single item
    override fun getItemCount(): Int {
        // Any non-null list, even an empty one, yields one row; for example, contents with three
        // images still gives a count of 1.
        return if (contents == null) 0 else 1
    }

    override fun onBindViewHolder(holder: PostImageGalleryViewHolder, position: Int) {
        // position is unused because the only row gets the whole list; a null tagBottomMargin is
        // passed through unchanged.
        contents?.let { holder.bindContents(it, isShowTag, tagBottomMargin) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PostImageGalleryViewHolder {
        return PostImageGalleryViewHolder.from(parent, onPageChanged, onPostClick)
    }

    /**
     * Returns a layout resource id as the view type, so the value is a fixed int taken from the
     * app's resources.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = R.layout.view_post_detail_image_gallery
    }
}
