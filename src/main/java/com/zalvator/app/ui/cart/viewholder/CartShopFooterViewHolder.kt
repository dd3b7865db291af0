/*
 * Holds a row that shows a single promotion's title. from inflates the layout with attachToParent
 * false, so the RecyclerView adds the view itself.
 */
package com.zalvator.app.ui.cart.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.databinding.ViewCartShopFooterBinding
import com.zalvator.app.ui.cart.adapter.MyCartAdapterEventListener
import com.zalvator.model.model.cart.MyCartModel

class CartShopFooterViewHolder(val binding: ViewCartShopFooterBinding, val listener: MyCartAdapterEventListener) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup, listener: MyCartAdapterEventListener) = CartShopFooterViewHolder(
            binding = ViewCartShopFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
    }

    /**
     * Only the title text is set here; bind attaches no click handling to this row.
     */
    fun bind(promotion: MyCartModel.Promotion) {
        binding.txtPromotionName.text = promotion.title
    }
}
