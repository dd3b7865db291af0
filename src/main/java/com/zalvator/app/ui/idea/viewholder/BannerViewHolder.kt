/*
 * Shows a horizontally paged strip of banners inside one feed row, with a page indicator tied to
 * the pager. The three callbacks go unchanged to a FeedBannerViewPagerAdapter that is created once
 * per holder and attached to vpBanner in init. After that, each bind only swaps the item list and
 * re-links the indicator.
 */
package com.zalvator.app.ui.idea.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.databinding.ItemFeedBannerBinding
import com.zalvator.app.ui.idea.adapter.FeedBannerViewPagerAdapter
import com.zalvator.app.util.extensions.init
import com.zalvator.model.model.feed.home.BannerModel

class BannerViewHolder(
    private val binding: ItemFeedBannerBinding,
    onSelectBanner: (item: BannerModel, position: Int) -> Unit,
    onBookBarkBanner: (BannerModel, onBookmarkBanner: (Boolean) -> Unit) -> Unit,
    onUnBookmarkBanner: (BannerModel, onUnBookmarkBanner: (Boolean) -> Unit) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private val onSelectBanner = onSelectBanner
    private val onBookmarkBanner = onBookBarkBanner
    private val onUnbookmarkBanner = onUnBookmarkBanner

    /**
     * Built once per holder, so rebinding reuses the same adapter instead of attaching a new one
     * to the pager.
     */
    private val adapter =
        FeedBannerViewPagerAdapter(onSelectBanner, onBookmarkBanner, onUnbookmarkBanner)

    init {
        binding.vpBanner.adapter = adapter
    }

    fun bind(
        categories: List<BannerModel>
    ) {
        // On every bind, the items reach the adapter before the indicator is linked to the pager.
        adapter.setItem(categories)
        binding.apply {
            viewIndicator.init(vpBanner)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onSelectBanner: (item: BannerModel, position: Int) -> Unit,
            onBookBarkBanner: (BannerModel, onBookmarkBanner: (Boolean) -> Unit) -> Unit,
            onUnBookmarkBanner: (BannerModel, onUnbookmarkBanner: (Boolean) -> Unit) -> Unit,
        ): BannerViewHolder {
            // attachToRoot is false because RecyclerView adds the row view to its parent itself.
            return BannerViewHolder(
                ItemFeedBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onSelectBanner,
                onBookBarkBanner,
                onUnBookmarkBanner
            )
        }
    }
}
