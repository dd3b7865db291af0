/*
 * Lists anchors as (start position, label) pairs and highlights the one that covers a given
 * position. addAllItem replaces the items and addItem appends one. setAnchorPosition stores the
 * chosen anchor's start in selectedPosition, and every bind hands that value to the holder
 * together with its item.
 */
package com.zalvator.app.ui.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.common.viewholder.AnchorViewHolder

class AnchorAdapter(
    val onItemSelected: (Int, String) -> Unit
) : RecyclerView.Adapter<AnchorViewHolder>() {

    private val items = arrayListOf<Pair<Int, String>>()
    /**
     * Holds an anchor's start value, the first of the pair, not an adapter index. It starts at 0.
     */
    private var selectedPosition = 0

    fun addAllItem(items: List<Pair<Int, String>>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: Pair<Int, String>) {
        items.add(item)
        notifyItemInserted(items.lastIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AnchorViewHolder.from(parent, onItemSelected)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items.size

    override fun onBindViewHolder(holder: AnchorViewHolder, position: Int) {
        holder.bind(items[position], selectedPosition)
    }

    // Selects the last anchor whose start position is at or before the given position
    fun setAnchorPosition(position: Int) {
        // Scanning the reversed list finds the last anchor that matches. With starts 0, 5 and 12,
        // position 7 selects the anchor that starts at 5. This relies on the items being in
        // ascending start order.
        val selectedItem = items.reversed().firstOrNull {
            position >= it.first
        }
        if (position == selectedPosition || position < 0 || selectedItem == null) {
            return
        }
        selectedPosition = selectedItem.first
        notifyDataSetChanged()
    }
}
