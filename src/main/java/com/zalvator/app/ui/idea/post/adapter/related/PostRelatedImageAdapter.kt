/*
 * Shows one row per similar post. Each holder receives the click, save and unsave callbacks at
 * creation, and the size and save-button flags on every bind. setItem swaps the whole list and
 * rebinds all rows.
 */
package com.zalvator.app.ui.idea.post.adapter.related

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.idea.post.viewholder.related.PostRelatedImageViewHolder
import com.zalvator.model.model.idea.content.PostSimilarModel

class PostRelatedImageAdapter(
    private val onFeedPostClicked: (String, Int) -> Unit,
    private val onFeedPostSaved: (PostSimilarModel, (Boolean) -> Unit) -> Unit,
    private val onFeedPostUnsaved: (PostSimilarModel, (Boolean) -> Unit) -> Unit,
    private val isSmallSize: Boolean,
    private val isShowSaveBtn: Boolean,
) : RecyclerView.Adapter<PostRelatedImageViewHolder>() {

    /**
     * Starts as an empty list and is never null, so the count is 0 until setItem is called.
     */
    private var items: List<PostSimilarModel> = emptyList()

    /**
     * Returns null for an out-of-range position instead of throwing; for example, getItem(5) on a
     * three-item list gives null.
     */
    fun getItem(position: Int): PostSimilarModel? = items.getOrNull(position)

    override fun getItemCount() = items.size
    fun setItem(items: List<PostSimilarModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Indexes directly, which relies on position staying below items.size as reported by
     * getItemCount.
     */
    override fun onBindViewHolder(holder: PostRelatedImageViewHolder, position: Int) {
        (items[position]).let { item ->
            holder.bind(item, isSmallSize, isShowSaveBtn)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PostRelatedImageViewHolder.from(parent, onFeedPostClicked, onFeedPostSaved, onFeedPostUnsaved)
}
