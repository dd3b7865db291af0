/*
 * Shows one page of rooms as a list inside a row. The holder creates a ShopByRoomV2Adapter once
 * and attaches it to rvCategory at construction, so bind only hands that adapter a new room list.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemShopByRoomByPageBinding
import com.zalvator.app.ui.home.foryou.adapter.ShopByRoomV2Adapter
import com.zalvator.model.model.category.RoomModel

class ShopByRoomByPageViewHolder(
    binding: ItemShopByRoomByPageBinding,
    internal val onRoomSelected: (RoomModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The adapter's click lambda forwards each chosen room to onRoomSelected, so taps on inner
     * items reach whoever built this holder through from.
     */
    private val adapter: ShopByRoomV2Adapter? = ShopByRoomV2Adapter { onRoomSelected(it) }

    init {
        binding.rvCategory.adapter = adapter
    }

    fun bind(rooms: List<RoomModel>) {
        adapter?.items = rooms
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onRoomSelected: (RoomModel) -> Unit
        ): ShopByRoomByPageViewHolder {
            return ShopByRoomByPageViewHolder(
                binding = ItemShopByRoomByPageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onRoomSelected = onRoomSelected
            )
        }
    }
}
