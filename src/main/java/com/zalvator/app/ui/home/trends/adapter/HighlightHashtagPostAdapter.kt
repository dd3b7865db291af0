/*
 * Shows the posts of a highlighted hashtag, one row per post, all built from one layout. Each
 * holder gets the action callback, so row events go straight to the owner of this adapter.
 * Assigning items redraws every row, and each position indexes directly into items.
 */
package com.zalvator.app.ui.home.trends.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.trends.action.HighlightHashtagAction
import com.zalvator.app.ui.home.trends.viewholder.HighlightHashtagPostViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostModel

class HighlightHashtagPostAdapter(private val action: (HighlightHashtagAction) -> Unit) :
    BaseAdapter<HighlightHashtagPostViewHolder>() {

    /**
     * Any assignment, even of the same list or null, rebinds every row; changes made inside the
     * current list are not noticed.
     */
    var items: List<IdeaPostModel>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * When items is null, the count comes from toDefaultValue instead of a list size.
     */
    override fun getItemCount(): Int = items?.size.toDefaultValue()

    /**
     * The layout id is also the only view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightHashtagPostViewHolder =
        HighlightHashtagPostViewHolder.from(parent, action)

    override fun onBindViewHolder(holder: HighlightHashtagPostViewHolder, position: Int) {
        items?.let { holder.bind(it[position]) }
    }

    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.item_highlight_idea_hashtag_post
    }
}
