/*
 * Binds a room tile with title, subtitle, cover image and optional colours, and forwards taps on
 * the content layout to onRoomSelected. The layout's original text colours and background are
 * captured once when the holder is created, so a recycled holder can return to them when a room
 * has no colour of its own.
 */
package com.zalvator.app.ui.shop.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemShopByRoomBinding
import com.zalvator.model.model.category.RoomModel
import com.zalvator.style.util.extension.loadImage

class ShopByRoomViewHolder(
    private val binding: ItemShopByRoomBinding,
    val onRoomSelected: (RoomModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured from the freshly inflated layout before any bind can change them.
     */
    private val defaultTitleColors = binding.tvTitle.textColors
    private val defaultSubtitleColors = binding.tvSubtitle.textColors
    private val defaultBackground = binding.layoutContent.background?.constantState

    /**
     * A null room leaves the views with whatever the previous bind set.
     */
    fun bind(item: RoomModel?) {
        item?.let { room ->
            binding.tvTitle.text = room.name
            binding.tvSubtitle.text = room.subName
            room.imageUrl.loadImage(binding.imgCover)

            // Color.parseColor throws IllegalArgumentException on an unparseable string; null
            // restores the layout's original colour.
            room.textColor?.let {
                binding.tvTitle.setTextColor(Color.parseColor(it))
                binding.tvSubtitle.setTextColor(Color.parseColor(it))
            } ?: run {
                binding.tvTitle.setTextColor(defaultTitleColors)
                binding.tvSubtitle.setTextColor(defaultSubtitleColors)
            }

            // When roomColor is null, the layout's original background is restored.
            room.roomColor?.let {
                binding.layoutContent.setBackgroundColor(
                    Color.parseColor(
                        it
                    )
                )
            } ?: run {
                // newDrawable creates a separate drawable from the saved constant state, so each
                // tile gets its own instance.
                binding.layoutContent.background = defaultBackground?.newDrawable()
            }

            // The listener is replaced on each bind, so a tap reports the room from the most
            // recent bind.
            binding.layoutContent.setOnClickListener {
                onRoomSelected.invoke(room)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onRoomSelected: (RoomModel) -> Unit
        ): ShopByRoomViewHolder = ShopByRoomViewHolder(
            ItemShopByRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onRoomSelected
        )
    }
}
