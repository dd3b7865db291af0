/*
 * Shows a post's image list as one full-width carousel row. Page changes and click actions pass
 * straight through to the holder it creates.
 */
package com.zalvator.app.ui.ugc.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.ugc.detail.action.PostAction
import com.zalvator.app.ui.ugc.detail.viewholder.UGCPostImageCarouselViewHolder

/**
 * Optional; when it is null, a page change only updates the holder's own indicators.
 */
class UGCPostImageCarouselAdapter(
    private val onPageChanged: ((Int) -> Unit)? = null,
    private val onPostClick: ((PostAction) -> Unit)
) : BaseAdapter<UGCPostImageCarouselViewHolder>() {

    /**
     * Any non-null list, even an empty one, gives one row and redraws the adapter; null removes
     * the row.
     */
    var contents: List<String>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return if (contents != null) 1 else 0
    }

    /**
     * Uses the same scheme as UGCPostContentAdapter: the layout id serves as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun onBindViewHolder(holder: UGCPostImageCarouselViewHolder, position: Int) {
        // Binds the list, then sets full span; the as? cast leaves layouts that are not staggered
        // untouched.
        super.onBindViewHolder(holder, position)
        contents?.let { holder.bindContents(it) }
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UGCPostImageCarouselViewHolder {
        return UGCPostImageCarouselViewHolder.from(parent, onPageChanged, onPostClick)
    }

    companion object {
        const val VIEW_TYPE = R.layout.view_ugc_post_detail_image_carousel
    }
}
