/*
 * Shows a single post's text as one RecyclerView row, and makes that row span every column when it
 * sits in a staggered grid.
 */
package com.zalvator.app.ui.ugc.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.ugc.detail.action.PostAction
import com.zalvator.app.ui.ugc.detail.viewholder.UGCPostContentViewHolder
import com.zalvator.model.model.ugc.UGCPostModel

class UGCPostContentAdapter(
    private val onPostClick: ((PostAction) -> Unit)
) : BaseAdapter<UGCPostContentViewHolder>() {

    /**
     * Every assignment redraws the whole adapter, even when the same post is set again; null
     * removes the row.
     */
    var post: UGCPostModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // Zero or one rows; this adapter never shows more than the single post.
        return if (post != null) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, which keeps it distinct from adapters that use
        // their own layout ids.
        return VIEW_TYPE
    }

    override fun onBindViewHolder(holder: UGCPostContentViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // After binding, the row is made full-span; under any other layout manager the as? cast
        // yields null and nothing changes.
        post?.let { holder.bind(it) }
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UGCPostContentViewHolder {
        return UGCPostContentViewHolder.from(parent, onPostClick)
    }

    companion object {
        const val VIEW_TYPE = R.layout.view_ugc_post_detail_content
    }
}
