/*
 * Adapter that shows a mini carousel as one row holding all items, behind BaseLoaderAdapter's
 * skeleton layout. A caller can swap the row's view type through customViewTypeValue. The
 * MiniCarouselViewHolder gets the click and trigger callbacks plus an optional currentPage
 * callback, and is bound with the full list.
 */
package com.zalvator.app.ui.shop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseLoaderAdapter
import com.zalvator.app.ui.shop.viewholder.MiniCarouselViewHolder
import com.zalvator.model.model.notification.BrazeNotificationModel

class MiniCarouselAdapter(
    private val onClick: (item: BrazeNotificationModel, position: Int) -> Unit,
    private val onTrigger: (item: BrazeNotificationModel) -> Unit,
    private val currentPage: ((Int) -> Unit)? = null,
    customViewTypeValue: Int? = null,
) : BaseLoaderAdapter<BrazeNotificationModel>() {
    /**
     * Falls back to the default carousel layout when no custom value is passed.
     */
    override var viewType: Int = customViewTypeValue ?: VIEW_TYPE
    override var isGridLayout: Boolean = true
    override var loaderViewLayout: Int = R.layout.mini_carousel_skeleton

    override fun getItemViewCount(): Int {
        // One row for any non-empty list, so a list of eight still yields a single row.
        return if (items.isNotEmpty()) 1 else 0
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MiniCarouselViewHolder -> {
                // Asks for a fresh layout pass so a recycled row is re-measured for the list it is
                // about to show.
                holder.binding.root.requestLayout()
                holder.bind(items)
            }
        }
    }

    /**
     * currentPage may be null, in which case no page changes are reported.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): MiniCarouselViewHolder {
        return MiniCarouselViewHolder.from(
            parent,
            onClick,
            onTrigger,
            currentPage
        )
    }

    companion object {
        const val VIEW_TYPE = R.layout.view_mini_carousel
    }
}
