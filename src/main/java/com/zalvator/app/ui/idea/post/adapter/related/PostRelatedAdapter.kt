/*
 * Puts a whole list of similar posts into one row. At creation, the holder receives the title,
 * size and save-button flags, and callbacks for click, save, unsave and visible-item reporting.
 * submitItems replaces the list and rebinds. updatePost edits the saved flag of matching posts in
 * place and rebinds. The count stays 0 until a list, even an empty one, is submitted.
 */
package com.zalvator.app.ui.idea.post.adapter.related

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.idea.post.viewholder.related.PostRelatedViewHolder
import com.zalvator.model.model.idea.content.PostSimilarModel

class PostRelatedAdapter(
    private val title: String? = null,
    private val onFeedPostClicked: (String, Int) -> Unit,
    private val onFeedPostSaved: (PostSimilarModel, (Boolean) -> Unit) -> Unit,
    private val onFeedPostUnsaved: (PostSimilarModel, (Boolean) -> Unit) -> Unit,
    private val onVisibleItemChange: (List<Pair<Int, PostSimilarModel>>) -> Unit,
    private val isSmallSize: Boolean = false,
    private val isShowSaveBtn: Boolean = true,
) : RecyclerView.Adapter<PostRelatedViewHolder>() {

    private var items: List<PostSimilarModel>? = null

    // All related posts are shown inside a single item
    override fun getItemCount() = if (items != null) 1 else 0

    /**
     * Passing null hides the row, while an empty list still produces one row.
     */
    fun submitItems(item: List<PostSimilarModel>?) {
        this.items = item
        notifyDataSetChanged()
    }

    /**
     * Mutates the model objects in place, so the holder sees the change on rebind. A null saved
     * value is stored as false. If no post matches, nothing is notified; if several posts share
     * the id, notify runs once per match.
     */
    fun updatePost(postId: String?, saved: Boolean?) {
        items?.forEach {
            if (it.id == postId) {
                it.isSavedInMyIdea = saved ?: false
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: PostRelatedViewHolder, position: Int) {
        items?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PostRelatedViewHolder.from(
        parent,
        title,
        onFeedPostClicked,
        onFeedPostSaved,
        onFeedPostUnsaved,
        onVisibleItemChange,
        isSmallSize, isShowSaveBtn
    )

    /**
     * Uses a layout resource id as the constant view type.
     */
    override fun getItemViewType(position: Int) = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = R.layout.view_feed_post_related
    }
}
