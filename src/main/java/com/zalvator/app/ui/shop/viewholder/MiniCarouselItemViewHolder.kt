/*
 * Binds one mini carousel page by loading the model's imageUrl into the banner image view; from
 * inflates the item layout under the parent without attaching it, leaving that to RecyclerView.
 */
package com.zalvator.app.ui.shop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemMiniCarouselBinding
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.style.util.extension.loadImage

class MiniCarouselItemViewHolder(
    private val binding: ItemMiniCarouselBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BrazeNotificationModel) {
        item.imageUrl.loadImage(binding.ivBanner)
    }

    companion object {
        fun from(parent: ViewGroup): MiniCarouselItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val v = ItemMiniCarouselBinding.inflate(inflater, parent, false)
            return MiniCarouselItemViewHolder(v)
        }
    }
}
