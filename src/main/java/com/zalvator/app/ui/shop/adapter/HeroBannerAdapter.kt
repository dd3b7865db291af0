/*
 * Adapter for the shop's hero banner strip, built on BaseLoaderAdapter, with item and skeleton
 * layouts and a grid flag. Setting items pads any list of two or more with a copy of its last item
 * in front and of its first item at the end. Each bind fills a ShopHeroBannerViewHolder, which
 * gets onClick, and reports the bound item through onTrigger.
 */
package com.zalvator.app.ui.shop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseLoaderAdapter
import com.zalvator.app.ui.shop.viewholder.ShopHeroBannerViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.notification.BrazeNotificationModel

class HeroBannerAdapter(
    private val onClick: (item: BrazeNotificationModel, position: Int) -> Unit,
    private val onTrigger: (item: BrazeNotificationModel) -> Unit,
) : BaseLoaderAdapter<BrazeNotificationModel>() {

    override var viewType: Int = R.layout.item_hero_banner

    override var isGridLayout: Boolean = true

    override var loaderViewLayout: Int = R.layout.hero_banner_skeleton

    /**
     * Counts the padded list, so three banners give five rows.
     */
    override fun getItemViewCount(): Int = items.size.toDefaultValue()

    override var items: List<BrazeNotificationModel>
        get() = super.items
        set(value) {
            // Surround the list with its last and first item so the banner can loop
            super.items = if (value.size > 1) {
                buildList {
                    add(value.last())
                    addAll(value)
                    add(value.first())
                }
            } else {
                value
            }
        }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopHeroBannerViewHolder) {
            // getOrNull skips binding when position is past the stored list.
            items.getOrNull(position)?.let { item ->
                holder.bind(item)
                // Runs on every bind, so the padded copies and rows rebound while scrolling report
                // their item again.
                onTrigger(item)
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ShopHeroBannerViewHolder =
        ShopHeroBannerViewHolder.from(parent, onClick)
}
