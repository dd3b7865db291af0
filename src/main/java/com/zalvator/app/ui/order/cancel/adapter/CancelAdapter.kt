/*
 * Feeds a RecyclerView with one CancelShopViewHolder row per OrderCancelModel. setItem swaps in
 * the caller's list and redraws all rows. getItemCount and onBindViewHolder both read that same
 * list, so row positions follow its current size.
 */
package com.zalvator.app.ui.order.cancel.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.cancel.viewholder.CancelShopViewHolder
import com.zalvator.model.model.order.OrderCancelModel

class CancelAdapter : BaseAdapter<CancelShopViewHolder>() {

    private var items: MutableList<OrderCancelModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelShopViewHolder {
        return CancelShopViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: CancelShopViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes the caller makes to it
     * appear only after another notify.
     */
    fun setItem(list: MutableList<OrderCancelModel>) {
        items = list
        notifyDataSetChanged()
    }
}
