/*
 * Feeds a RecyclerView with one CancelItemViewHolder row per string. setItem swaps in the caller's
 * list and redraws every row, and both the item count and binding read that list.
 */
package com.zalvator.app.ui.order.cancel.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.cancel.viewholder.CancelItemViewHolder

class CancelCarouselAdapter : BaseAdapter<CancelItemViewHolder>() {

    private var items: MutableList<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelItemViewHolder {
        return CancelItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: CancelItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The caller's list is stored by reference, and notifyDataSetChanged rebinds all rows with no
     * per-item diff.
     */
    fun setItem(list: MutableList<String>) {
        items = list
        notifyDataSetChanged()
    }
}
