/*
 * Drives a one-row RecyclerView section for an announcement banner, hidden by default. Assigning
 * isShow or item calls notifyDataSetChanged; the row exists only while isShow is true, it is bound
 * only once an item is set, and clicks come back through onClick as AnnouncementBannerClick
 * values.
 */
package com.zalvator.app.ui.home.foryou.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.click.AnnouncementBannerClick
import com.zalvator.app.ui.home.foryou.viewholder.AnnouncementBannerSectionViewHolder
import com.zalvator.model.model.loyalty.AnnouncementBannerModel

class AnnouncementBannerSectionAdapter(
    private val onClick: (AnnouncementBannerClick) -> Unit
) : BaseAdapter<AnnouncementBannerSectionViewHolder>() {

    /**
     * Starts false, so the row count is zero and nothing is laid out until a caller sets it to
     * true.
     */
    var isShow: Boolean = false
        @JvmName("setIsShow")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The same flag under the other names callers use: `show = x`, `setShow(x)`, `show(x)`. */
    var show: Boolean
        @JvmName("getShowValue") get() = isShow
        @JvmName("setShowValue") set(value) {
            isShow = value
        }

    fun setShow(show: Boolean) {
        isShow = show
    }

    fun show(show: Boolean) {
        isShow = show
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
        // With isShow true but item still null, the holder is created but bind is not called for
        // it.
        item?.let { data ->
            holder.bind(data)
        }
    }

    override fun getItemCount(): Int {
        return if (isShow) 1 else 0
    }

    override fun onViewRecycled(holder: AnnouncementBannerSectionViewHolder) {
        super.onViewRecycled(holder)
        holder.composeView.disposeComposition()
    }
}
