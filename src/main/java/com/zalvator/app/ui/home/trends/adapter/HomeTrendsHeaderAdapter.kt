/*
 * Provides the single header row of the trends screen, full width in a staggered grid, and
 * forwards header events to the action callback. Its only state is isShowSearchView, which is
 * handed to the holder on every bind; changing it rebinds the header.
 */
package com.zalvator.app.ui.home.trends.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.trends.action.HeaderAction
import com.zalvator.app.ui.home.trends.viewholder.HomeTrendsHeaderViewHolder

class HomeTrendsHeaderAdapter(val action: (HeaderAction) -> Unit) :
    BaseAdapter<HomeTrendsHeaderViewHolder>() {

    /**
     * Defaults to true. Any assignment, even of the same value, triggers a full rebind.
     */
    var isShowSearchView: Boolean = true
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The count is exactly one regardless of state, so the header is always present in this
     * adapter.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTrendsHeaderViewHolder =
        HomeTrendsHeaderViewHolder.from(parent, action)

    override fun onBindViewHolder(holder: HomeTrendsHeaderViewHolder, position: Int) {

        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        // If the layout params are not from a StaggeredGridLayoutManager, the full-span cast above
        // yields null and only this bind runs.
        holder.bind(isShowSearchView)
    }

    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.view_home_trends_header
    }
}
