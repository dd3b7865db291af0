package com.zalvator.app.ui.affiliate.landing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemMyOrderItemsBinding
import com.zalvator.app.ui.affiliate.landing.click.MyOrderClick
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.order.OrderShopItemDisplayModel
import com.zalvator.style.util.extension.loadImage

class MyOrderItemsViewHolder(
    private val binding: ItemMyOrderItemsBinding,
    private val onClick: (MyOrderClick) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OrderShopItemDisplayModel) {
        loadImage(item.imageUrl, binding.ivProduct)
        binding.tvTitle.text = item.title
        binding.tvVariant.text = "${binding.getString(R.string.option)} : ${item.variants}"
        // A null quantity leaves the text null, so the quantity view shows nothing rather than
        // "xnull".
        val qty = item.quantity?.let { "x$it" }
        binding.tvQuantity.text = qty
        // The share button only emits an AffiliateShare event with the bound item; handling is
        // left to the onClick callback.
        binding.btnShare.setOnDelayClickable {
            val action = MyOrderClick.AffiliateShare(item)
            onClick(action)
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView adds the item view itself.
         */
        fun from(parent: ViewGroup, onClick: (MyOrderClick) -> Unit): MyOrderItemsViewHolder {
            val binding = ItemMyOrderItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyOrderItemsViewHolder(binding, onClick)
        }
    }
}
