/*
 * Adapter for the shop-by-room list, built on BaseLoaderAdapter with a non-grid layout and its own
 * skeleton layout. Each row is a ShopByRoomViewHolder that calls onRoomSelected with a room.
 */
package com.zalvator.app.ui.shop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseLoaderAdapter
import com.zalvator.app.ui.shop.viewholder.ShopByRoomViewHolder
import com.zalvator.model.model.category.RoomModel

class ShopByRoomAdapter(
    private val onRoomSelected: (RoomModel) -> Unit
) : BaseLoaderAdapter<RoomModel>() {

    override var isGridLayout: Boolean = false

    override var viewType: Int = R.layout.item_shop_by_room

    override var loaderViewLayout: Int = R.layout.shop_by_room_skeleton

    /**
     * One row per room, with no cap and no padding.
     */
    override fun getItemViewCount(): Int = items.size

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopByRoomViewHolder) {
            // getOrNull passes null instead of throwing when position is past the list.
            holder.bind(items.getOrNull(position))
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ShopByRoomViewHolder =
        ShopByRoomViewHolder.from(parent, onRoomSelected)
}
