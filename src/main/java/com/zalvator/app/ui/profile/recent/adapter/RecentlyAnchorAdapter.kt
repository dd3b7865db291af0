/*
 * Shows a list of (key, label) pairs as chips and highlights the chip whose key equals the stored
 * anchor. A tap goes straight to onItemSelected and does not move the anchor. The caller must call
 * setAnchorPosition to move the highlight, which then redraws every row.
 */
package com.zalvator.app.ui.profile.recent.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.profile.recent.viewholder.RecentlyAnchorViewHolder
import com.zalvator.extension.toDefaultValue

class RecentlyAnchorAdapter(val onItemSelected: (Int) -> Unit) :
    RecyclerView.Adapter<RecentlyAnchorViewHolder>() {
    /**
     * Holds an item key (Pair.first), not a row index, and starts at 0.
     */
    private var anchorPosition: Int = 0
    private val items: ArrayList<Pair<Int, String>> = arrayListOf()

    fun addAllItem(items: List<Pair<Int, String>>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size.toDefaultValue()

    override fun getItemViewType(position: Int): Int {
        return items.size
    }

    fun setAnchorPosition(position: Int) {
        if (position != anchorPosition && position >= 0) {
            // A key missing from the list is ignored: setting 5 when the keys are 1..3 leaves the
            // highlight unchanged.
            items.firstOrNull { it.first == position }?.apply {
                anchorPosition = position
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: RecentlyAnchorViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, anchorPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyAnchorViewHolder {
        return RecentlyAnchorViewHolder.from(parent, onItemSelected)
    }
}
