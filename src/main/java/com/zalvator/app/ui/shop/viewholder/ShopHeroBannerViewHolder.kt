/*
 * Shows one hero banner image and reports taps with the banner and its adapter position; from
 * inflates the layout under the parent without attaching it.
 */
package com.zalvator.app.ui.shop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemHeroBannerBinding
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.style.util.extension.loadImageWithCache

class ShopHeroBannerViewHolder(
    private val binding: ItemHeroBannerBinding,
    private val onClick: (BrazeNotificationModel, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BrazeNotificationModel) {
        item.imageUrl.loadImageWithCache(binding.image)
        itemView.setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it reflects moves since bind, and it
            // is RecyclerView.NO_POSITION (-1) when the holder is no longer bound.
            onClick(item, bindingAdapterPosition)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (BrazeNotificationModel, Int) -> Unit
        ): ShopHeroBannerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val v = ItemHeroBannerBinding.inflate(inflater, parent, false)
            val holder =
                ShopHeroBannerViewHolder(
                    v,
                    onClick
                )
            return holder
        }
    }
}
