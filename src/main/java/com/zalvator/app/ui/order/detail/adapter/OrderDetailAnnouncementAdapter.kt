/*
 * Shows at most one announcement row that can be hidden and shown again. The row count follows
 * isShow: one when true and zero when false. Setting isShow or calling setItems refreshes the
 * list, and the single row is bound to the stored announcement. Link taps are handed to the
 * optional callback.
 */
package com.zalvator.app.ui.order.detail.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.detail.viewholder.OrderDetailAnnouncementViewHolder
import com.zalvator.model.model.order.AnnouncementModel

/**
 * The order detail announcement.
 */
class OrderDetailAnnouncementAdapter(
    private val onClickLink: ((String) -> Unit)?
) : BaseAdapter<OrderDetailAnnouncementViewHolder>() {

    companion object {
        const val MAX_ITEM = 1
    }

    private var announcement: AnnouncementModel? = null
    /**
     * The setter refreshes the list on every assignment, even when the value is unchanged.
     */
    var isShow: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return if (isShow) MAX_ITEM else 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: AnnouncementModel?) {
        announcement = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderDetailAnnouncementViewHolder, position: Int) {
        // The base adapter's binding runs first, before the announcement is bound.
        super.onBindViewHolder(holder, position)
        holder.bind(data = announcement)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderDetailAnnouncementViewHolder {
        return OrderDetailAnnouncementViewHolder.from(
            parent = parent,
            onClickLink = onClickLink
        )
    }

}
