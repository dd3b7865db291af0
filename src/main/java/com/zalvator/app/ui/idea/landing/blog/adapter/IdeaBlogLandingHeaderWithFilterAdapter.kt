/*
 * Shows a single header row that holds the hashtag filter strip. The adapter always reports one
 * item, builds its holder through the holder's factory with the filter callback, and hands the
 * current hashtag list to that holder on each bind. Assigning a new list rebinds the row.
 */
package com.zalvator.app.ui.idea.landing.blog.adapter

import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.blog.viewholder.IdeaBlogLandingHeaderWithFilterViewHolder
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class IdeaBlogLandingHeaderWithFilterAdapter(
    private val onAction: (IdeaFilterAction) -> Unit
) : BaseAdapter<IdeaBlogLandingHeaderWithFilterViewHolder>() {

    var hashtags: List<IdeaHashTagModel> = listOf()
        set(value) {
            field = value
            // Without this call, a newly assigned list would not reach the holder that is already
            // bound until RecyclerView rebinds it.
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IdeaBlogLandingHeaderWithFilterViewHolder {
        return IdeaBlogLandingHeaderWithFilterViewHolder.from(
            parent = parent,
            onAction = onAction
        )
    }

    /**
     * The row is present even when hashtags is empty.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: IdeaBlogLandingHeaderWithFilterViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(hashtags)
    }

    companion object {
        /**
         * The layout resource id is reused as the view type, so getItemViewType and the layout
         * always agree.
         */
        const val VIEW_TYPE = R.layout.view_blog_landing_header_with_filter
    }
}
