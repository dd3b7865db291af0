package com.zalvator.app.ui.home.foryou.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.click.AnnouncementBannerClick
import com.zalvator.app.ui.home.foryou.viewholder.AnnouncementBannerSectionViewHolder
import com.zalvator.model.model.loyalty.AnnouncementBannerModel

/**
 * Starts hidden; the banner row appears only after isShow is set to true.
 */
class AnnouncementBannerSectionAdapter(
    private val onClick: (AnnouncementBannerClick) -> Unit
) : BaseAdapter<AnnouncementBannerSectionViewHolder>() {

    var isShow: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var item: AnnouncementBannerModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementBannerSectionViewHolder {
        return AnnouncementBannerSectionViewHolder.invoke(parent, onClick)
    }

    override fun onBindViewHolder(holder: AnnouncementBannerSectionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // With isShow true but no item yet, the row is left unbound and keeps whatever it showed
        // before.
        item?.let { data ->
            holder.bind(data)
        }
    }

    override fun getItemCount(): Int {
        return if (isShow) 1 else 0
    }

    override fun onViewRecycled(holder: AnnouncementBannerSectionViewHolder) {
        super.onViewRecycled(holder)
        // Frees the Compose tree of a recycled row so it does not outlive its view.
        holder.composeView.disposeComposition()
    }
}
