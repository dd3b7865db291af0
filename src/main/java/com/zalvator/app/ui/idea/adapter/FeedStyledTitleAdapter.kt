/*
 * Holds a single styled header with a title, an optional subtitle and a see-more action. Toggling
 * isShow adds or removes the row. Title and subtitle are mutable but reach the holder only on the
 * next bind.
 */
package com.zalvator.app.ui.idea.adapter

import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.idea.viewholder.FeedStyledTitleViewHolder

class FeedStyledTitleAdapter(
    var title: String? = null,
    var subtitle: String? = null,
    private val onSeeMoreClicked: () -> Unit,
) : BaseAdapter<FeedStyledTitleViewHolder>() {

    companion object {
        const val VIEW_TYPE = R.layout.item_feed_styled_header
    }

    /**
     * Initial with true
     * */
    var isShow: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // When isShow is false the count is 0, so the header takes no space in the list.
        return if (isShow) 1 else 0
    }

    override fun onBindViewHolder(holder: FeedStyledTitleViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(title, subtitle)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FeedStyledTitleViewHolder {
        return FeedStyledTitleViewHolder.from(
            parent, onSeeMoreClicked
        )
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
