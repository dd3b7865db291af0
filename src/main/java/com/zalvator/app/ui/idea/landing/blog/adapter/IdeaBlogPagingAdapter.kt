/*
 * Feeds paged blog models into a RecyclerView. Each holder is built by the holder's factory with
 * the post-action callback. Binding passes getItem(position) to the holder, and that value may be
 * null for a placeholder. COMPARATOR tells the paging differ which rows are the same item and when
 * one needs rebinding.
 */
package com.zalvator.app.ui.idea.landing.blog.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.landing.blog.viewholder.IdeaBlogPagingViewHolder
import com.zalvator.model.model.idea.content.IdeaBlogModel

class IdeaBlogPagingAdapter(
    private val onAction: (IdeaPostAction) -> Unit
) : PagingDataAdapter<IdeaBlogModel, IdeaBlogPagingViewHolder>(COMPARATOR) {

    override fun onBindViewHolder(holder: IdeaBlogPagingViewHolder, position: Int) {
        // getItem returns null for placeholders, and the holder then skips binding.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IdeaBlogPagingViewHolder {
        return IdeaBlogPagingViewHolder.from(
            parent = parent,
            onAction = onAction
        )
    }

    companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<IdeaBlogModel>() {
            // Items are matched by id, so a reloaded page keeps row identity for the same blog.
            override fun areItemsTheSame(oldItem: IdeaBlogModel, newItem: IdeaBlogModel) =
                oldItem.id == newItem.id

            // Only imageUrl is compared, so a change limited to the title counts as unchanged and
            // the row keeps its old text.
            override fun areContentsTheSame(oldItem: IdeaBlogModel, newItem: IdeaBlogModel) =
                oldItem.imageUrl == newItem.imageUrl
        }
    }

}
