/*
 * Binds a tappable promotion row for a shop. from inflates the layout unattached, and bind sets
 * the title and wires the tap to open the shop's promotion sheet.
 */
package com.zalvator.app.ui.cart.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.databinding.ViewCartShopPromotionBinding
import com.zalvator.app.ui.cart.adapter.MyCartAdapterEventListener
import com.zalvator.model.model.cart.MyCartModel

class CartShopPromotionViewHolder(
    val binding: ViewCartShopPromotionBinding,
    val listener: MyCartAdapterEventListener
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup, listener: MyCartAdapterEventListener) =
            CartShopPromotionViewHolder(
                binding = ViewCartShopPromotionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener
            )
    }

    fun bind(seller: MyCartModel.Shop, promotion: MyCartModel.Promotion) {
        binding.txtPromotionName.text = promotion.title

        // The listener is replaced on each bind, so it captures the current seller and promotion
        // and sends them as a one-item list; a recycled row never opens the earlier item.
        binding.viewShopPromotion.setOnClickListener {
            listener.launchShopPromotion(seller, listOf(promotion))
        }
    }
}
