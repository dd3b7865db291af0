/*
 * Shows rooms as swipeable pages in a ViewPager2 with a page indicator. Construction sets up the
 * pager once. Each bind builds a fresh ShopByRoomByPageAdapter from maxGrid and the room list,
 * attaches it, and then points the indicator at the pager.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvator.app.databinding.ItemShopByRoomSectionBinding
import com.zalvator.app.ui.home.foryou.adapter.ShopByRoomByPageAdapter
import com.zalvator.app.util.extensions.init
import com.zalvator.model.model.category.RoomModel
import com.zalvator.style.util.extension.disableNestedScrolling

class ShopByRoomSectionViewHolder(
    private val binding: ItemShopByRoomSectionBinding,
    private val onClick: (RoomModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding) {
            vpRoom.disableNestedScrolling()
            vpRoom.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(positionTab: Int) {
                    super.onPageSelected(positionTab)
                    // Each page selection triggers a redraw of the pager itself.
                    binding.vpRoom.invalidate()
                }
            })
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (RoomModel) -> Unit
        ): ShopByRoomSectionViewHolder {
            return ShopByRoomSectionViewHolder(
                ItemShopByRoomSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClick
            )
        }
    }

    fun bind(maxGrid: Int, items: List<RoomModel>) {
        // A new adapter is made per bind, so a recycled holder never keeps the previous row's
        // pages or maxGrid.
        val adapter = ShopByRoomByPageAdapter(maxGrid, onClick)
        adapter.setItems(items)
        with(binding) {
            // The indicator is initialised only after this bind's adapter is attached, so it is
            // set up against the pager that holds the current pages.
            vpRoom.adapter = adapter
            viewIndicator.init(vpRoom)
        }
    }
}
