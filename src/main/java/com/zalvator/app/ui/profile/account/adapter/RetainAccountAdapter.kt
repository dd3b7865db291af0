/*
 * Shows at most one retain-account row. Outside code sets whether it is visible and how many days
 * it shows, and each setter triggers a full rebind so the row appears, disappears or redraws its
 * text.
 */
package com.zalvator.app.ui.profile.account.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.profile.account.viewholder.RetainAccountViewHolder

class RetainAccountAdapter(
    private val onRetainClick: () -> Unit
) : BaseAdapter<RetainAccountViewHolder>() {

    /**
     * Until a caller sets another value, 30 is passed to the row; a change made while hidden is
     * used when the row is next shown.
     */
    var days: Int = 30
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var isShow: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return if (isShow) 1 else 0
    }

    override fun onBindViewHolder(holder: RetainAccountViewHolder, position: Int) {
        holder.bind(days)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetainAccountViewHolder {
        return RetainAccountViewHolder.from(parent, onRetainClick)
    }
}
