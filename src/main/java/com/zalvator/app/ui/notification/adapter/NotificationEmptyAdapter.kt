/*
 * Adapter that shows a single empty-state row with an optional title and subtitle, or nothing when
 * isShow is false.
 */
package com.zalvator.app.ui.notification.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.notification.viewholder.NotificationEmptyViewHolder

@StabilityInferred(parameters = 0)
class NotificationEmptyAdapter(
    val title: String? = null,
    val sub: String? = null,
) : BaseAdapter<RecyclerView.ViewHolder>() {
    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_notification_empty
    }

    /**
     * The setter always calls notifyDataSetChanged, even if the value is unchanged, so the list
     * redraws the row or removes it.
     */
    var isShow = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // Returns one row while shown and zero rows when hidden.
        return if (isShow) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only a NotificationEmptyViewHolder gets the title and subtitle; any other holder gets
        // only the base binding.
        if (holder is NotificationEmptyViewHolder) {
            holder.bind(title, sub)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NotificationEmptyViewHolder {
        return NotificationEmptyViewHolder.from(parent)
    }
}
