/*
 * Shows one row holding a post's content, rebound whenever the post or the selected content index
 * changes, with taps reported as IdeaPostAction values through onClick. Both setters redraw only
 * position 0, the single row.
 */
package com.zalvator.app.ui.idea.post.adapter.content

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.viewholder.content.PostContentViewHolder
import com.zalvator.model.model.idea.content.IdeaPostDetailModel

class PostContentAdapter(
    private val onClick: (action: IdeaPostAction) -> Unit
) : BaseAdapter<PostContentViewHolder>() {
    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.view_feed_post_content
    }

    var post: IdeaPostDetailModel? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    var selectedContentIndex: Int = 0
        set(value) {
            // Skipping an unchanged index avoids a needless rebind: setting 2 while it is already
            // 2 does nothing.
            if (value == field) return
            field = value
            notifyItemChanged(0)
        }

    override fun onBindViewHolder(holder: PostContentViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The post may still be null here; it is handed to the holder as is, together with the
        // current index.
        holder.bind(post, selectedContentIndex)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PostContentViewHolder {
        return PostContentViewHolder.from(parent, onClick)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
