/*
 * Shows a single author header row for a post, bound from postAuthorUiModel. Taps are reported as
 * IdeaPostAction values through onClick, which is handed to each view holder created.
 */
package com.zalvator.app.ui.idea.post.adapter.author

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.model.PostAuthorUiModel
import com.zalvator.app.ui.idea.post.viewholder.author.PostAuthorViewHolder

class PostAuthorAdapter(
    val onClick: (action: IdeaPostAction) -> Unit
) : BaseAdapter<PostAuthorViewHolder>() {
    /**
     * Assigning any value, even the same one, triggers a full rebind of the row.
     */
    var postAuthorUiModel: PostAuthorUiModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.view_post_author
    }

    override fun onBindViewHolder(holder: PostAuthorViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The row count stays at one even while the model is null, so in that case the holder is
        // created but left unbound.
        postAuthorUiModel?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PostAuthorViewHolder {
        return PostAuthorViewHolder.from(parent, onClick)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
