/*
 * Puts a whole list of rooms into one section row, which the holder lays out as a grid limited by
 * maxGrid. Replacing items refreshes the adapter, and an empty list produces no row at all.
 */
package com.zalvator.app.ui.home.foryou.adapter

import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.home.foryou.viewholder.ShopByRoomSectionViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.RoomModel

class ShopByRoomSectionAdapter(
    private val maxGrid: Int = 4,
    private val onClick: (RoomModel) -> Unit
) : BaseAdapter<ShopByRoomSectionViewHolder>() {

    var items: List<RoomModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * For example, three rooms give a count of 1 and zero rooms give 0, so the section disappears.
     */
    override fun getItemCount(): Int = if (items.size.toDefaultValue() >= 1) 1 else 0

    override fun onBindViewHolder(holder: ShopByRoomSectionViewHolder, position: Int) {
        holder.bind(maxGrid, items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopByRoomSectionViewHolder {
        return ShopByRoomSectionViewHolder.from(parent, onClick)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        /**
         * A layout resource id is used as the view type constant.
         */
        const val VIEW_TYPE = R.layout.item_shop_by_room_section
    }
}
