/*
 * Creates one page per banner, binding each holder to the banner at its position and giving every
 * holder the same three callbacks.
 */
package com.zalvator.app.ui.idea.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.idea.viewholder.BannerViewPagerViewHolder
import com.zalvator.model.model.feed.home.BannerModel

class FeedBannerViewPagerAdapter(
    private val onSelectBanner: (banner: BannerModel, position: Int) -> Unit,
    private val onBookBarkBanner: (banner: BannerModel, listener: (Boolean) -> Unit) -> Unit,
    private val onUnBookmarkBanner: (banner: BannerModel, listener: (Boolean) -> Unit) -> Unit,
) : BaseAdapter<BannerViewPagerViewHolder>() {
    private var bannerItems = listOf<BannerModel>()

    fun setItem(list: List<BannerModel>) {
        // The list is replaced wholesale and notifyDataSetChanged rebinds every page, since no
        // diff is computed.
        this.bannerItems = list
        notifyDataSetChanged()
    }

    /**
     * The page count tracks the list, so an empty list shows no pages.
     */
    override fun getItemCount() = bannerItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewPagerViewHolder {
        return BannerViewPagerViewHolder.from(
            parent,
            onSelectBanner,
            onBookBarkBanner,
            onUnBookmarkBanner
        )
    }

    override fun onBindViewHolder(holder: BannerViewPagerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Indexing is within range because the count comes from the same list.
        holder.bind(bannerItems[position])
    }
}
