/*
 * Shows rooms with one row per entry. Each row is bound to its own room and wired to the shared
 * click callback, and assigning items refreshes every row.
 */
package com.zalvator.app.ui.home.foryou.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.viewholder.ShopByRoomV2ViewHolder
import com.zalvator.model.model.category.RoomModel

class ShopByRoomV2Adapter(
    private val onClick: (RoomModel) -> Unit
) : BaseAdapter<ShopByRoomV2ViewHolder>() {

    var items: List<RoomModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ShopByRoomV2ViewHolder, position: Int) {
        // If the position is past the end of the list, getOrNull leaves the holder unbound instead
        // of throwing.
        items.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopByRoomV2ViewHolder {
        return ShopByRoomV2ViewHolder.from(parent, onClick)
    }
}
