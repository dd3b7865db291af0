/*
 * Binds one room card with its title, description and cover image, plus a click that reports the
 * room to onClick.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemShopByRoomV2Binding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.category.RoomModel
import com.zalvator.style.util.extension.loadImage

class ShopByRoomV2ViewHolder(private val binding: ItemShopByRoomV2Binding, internal val onClick: (RoomModel) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup, onClick: (RoomModel) -> Unit): ShopByRoomV2ViewHolder {
            return ShopByRoomV2ViewHolder(
                ItemShopByRoomV2Binding.inflate(LayoutInflater.from(parent.context), parent, false), onClick
            )
        }
    }

    fun bind(item: RoomModel) {
        with(binding) {
            tvTitle.text = item.name
            // A null description falls back to subName. Any non-null description wins, even when
            // subName is also set.
            tvDescription.text = item.description ?: item.subName
            item.coverImageUrl.loadImage(imgProduct)
            // The listener is registered on every bind, so the lambda captures the room this
            // recycled holder now shows.
            itemView.setOnDelayClickable {
                onClick(item)
            }
        }
    }
}
