/*
 * Adapter that puts all hero banners into a single pager row. Setting items stamps each banner
 * with its index and redraws everything. The one HeroBannerAutoViewHolder receives the whole list
 * plus the click, trigger and visible-banner callbacks.
 */
package com.zalvator.app.ui.shop.adapter

import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.shop.viewholder.HeroBannerAutoViewHolder
import com.zalvator.model.model.notification.BrazeNotificationModel

class HeroBannerAutoTimerAdapter(
    private val onClick: (item: BrazeNotificationModel, position: Int) -> Unit,
    private val onTrigger: (item: BrazeNotificationModel) -> Unit,
    private val currentVisibleBanner: (item: BrazeNotificationModel, position: Int) -> Unit,
) : BaseAdapter<HeroBannerAutoViewHolder>() {
    var items: List<BrazeNotificationModel> = emptyList()
        set(value) {
            // copy() leaves the caller's list untouched; banner at index 2 gets position = 2.
            field = value.mapIndexed { index, brazeNotificationModel ->
                brazeNotificationModel.copy(position = index)
            }
            // Full redraw, because the lone row must rebind with the new list.
            notifyDataSetChanged()
        }

    /**
     * Either zero rows or one row that holds every banner, never one row per banner.
     */
    override fun getItemCount(): Int = if (items.isNotEmpty()) 1 else 0

    override fun onBindViewHolder(holder: HeroBannerAutoViewHolder, position: Int) {
        holder.bind(items)
    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroBannerAutoViewHolder =
        HeroBannerAutoViewHolder.from(
            parent,
            onClick,
            onTrigger,
            currentVisibleBanner
        )

    companion object {
        // The layout resource id doubles as the view type.
        const val VIEW_TYPE = R.layout.view_hero_banner_pager
    }
}
