/*
 * Shows the whole banner list as one row: the count is fixed at 1 and the single BannerViewHolder
 * is bound with the complete bannerItems list, together with the select, bookmark and unbookmark
 * callbacks.
 */
package com.zalvator.app.ui.idea.adapter

import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.idea.viewholder.BannerViewHolder
import com.zalvator.model.model.feed.home.BannerModel

class FeedBannerAdapter(
    val onSelectBanner: (banner: BannerModel, position: Int) -> Unit,
    val onBookmarkBanner: (banner: BannerModel, listener: (Boolean) -> Unit) -> Unit,
    val onUnBookmarkBanner: (banner: BannerModel, listener: (Boolean) -> Unit) -> Unit,
) : BaseAdapter<BannerViewHolder>() {
    private var bannerItems = listOf<BannerModel>()

    fun setItem(list: List<BannerModel>) {
        this.bannerItems = list
        // No diff is computed, so the single row is fully rebound with the new list.
        notifyDataSetChanged()
    }
    fun getItems() = bannerItems

    override fun getItemViewType(position: Int) = VIEW_TYPE

    /**
     * One row even when bannerItems is empty; the holder is then bound with an empty list.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder.from(
            parent,
            onSelectBanner,
            onBookmarkBanner,
            onUnBookmarkBanner
        )
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each rebind hands over the whole list, not one banner.
        holder.bind(bannerItems)
    }

    companion object {
        const val VIEW_TYPE = R.layout.item_feed_banner
    }
}
