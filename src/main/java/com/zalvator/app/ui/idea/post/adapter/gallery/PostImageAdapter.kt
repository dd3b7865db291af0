/*
 * Shows one row per post content entry, and every row gets the same shared products list and
 * tag-visibility flag. Each property setter, and clearSelectedTag, triggers a full rebind through
 * notifyDataSetChanged. The tooltip flag and the tag and product click callbacks are passed once
 * to each view holder when it is created.
 */
package com.zalvator.app.ui.idea.post.adapter.gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.idea.post.viewholder.gallery.PostImageViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.product.ProductModel

class PostImageAdapter(
    private val shouldShowTooltip: Boolean = true,
    private val onTagClicked: ((
        tag: IdeaPostDetailModel.ImageTagModel, column: Int,
    ) -> Unit)? = null,
    private val onProductClicked: ((String?) -> Unit)? = null
) : RecyclerView.Adapter<PostImageViewHolder>() {

    /**
     * Replacing the list rebinds every row with no diffing, so RecyclerView runs no per-item
     * change animations.
     */
    var items: List<IdeaPostDetailModel.PostContentModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Products are not split by row; the whole list is handed to every row on bind.
     */
    var products: List<ProductModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var shouldShowTag: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Changes no adapter field; it only forces every visible row to be bound again from current
     * values.
     */
    fun clearSelectedTag() {
        notifyDataSetChanged()
    }

    override fun getItemCount() = items?.size.toDefaultValue()

    override fun onBindViewHolder(holder: PostImageViewHolder, position: Int) {
        // A null items list binds nothing, and toMutableList builds a new list on each bind, so a
        // holder never receives the adapter's own list object.
        items?.get(position)?.let { content ->
            holder.bindContent(content, products?.toMutableList(), shouldShowTag)
        }
    }

    /**
     * viewType is ignored, so every row uses the same holder type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PostImageViewHolder.from(parent, shouldShowTooltip, onTagClicked, onProductClicked)
}
