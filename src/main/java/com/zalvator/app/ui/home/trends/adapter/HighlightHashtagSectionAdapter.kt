/*
 * Shows one highlighted hashtag and its posts as a single full-width section row, or no row at all
 * when there are no posts. setData sets both values together and redraws. updatePost changes the
 * saved flag of one post in place and redraws row 0, since every post lives in that one row.
 * Holder events go to the action callback given at construction.
 */
package com.zalvator.app.ui.home.trends.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.trends.action.HighlightHashtagAction
import com.zalvator.app.ui.home.trends.viewholder.HighlightHashtagSectionViewHolder
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.IdeaPostModel

class HighlightHashtagSectionAdapter(private val action: (HighlightHashtagAction) -> Unit) :
    BaseAdapter<HighlightHashtagSectionViewHolder>() {

    /**
     * posts and hashtag are public vars, so assigning them directly skips the redraw that setData
     * triggers.
     */
    var posts: List<IdeaPostModel>? = null
    var hashtag: IdeaHashTagModel? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(hashtag: IdeaHashTagModel, posts: List<IdeaPostModel>) {
        this.hashtag = hashtag
        this.posts = posts
        notifyDataSetChanged()
    }

    /**
     * The count is zero when posts is null or empty, even if hashtag is set. Otherwise it is
     * exactly one, whatever the number of posts.
     */
    override fun getItemCount(): Int = if (posts.isNullOrEmpty()) 0 else 1

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightHashtagSectionViewHolder =
        HighlightHashtagSectionViewHolder.from(parent, action)

    /**
     * Example: with posts whose ids are a and b, updatePost("b", null) sets b's flag to false and
     * rebinds row 0. An id with no match changes nothing and sends no notification. The model
     * object itself is mutated, so anything else holding the same list sees the new flag.
     */
    fun updatePost(postId: String?, saved: Boolean?) {
        posts?.firstOrNull { it.id == postId }?.let {
            it.isSavedInMyIdea = saved ?: false
            notifyItemChanged(0)
        }
    }

    override fun onBindViewHolder(holder: HighlightHashtagSectionViewHolder, position: Int) {
        // After binding, the row is marked full span, so a StaggeredGridLayoutManager stretches it
        // over every column. Under any other layout manager the cast gives null and this step is
        // skipped.
        holder.bind(hashtag, posts)

        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.view_section_highlight_idea_hashtag
    }
}
