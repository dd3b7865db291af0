/*
 * Shows one shop group in the cancel-order list. bind sets the shop name, fills string resources
 * through applyFormat for the item count and the baht price, and gives the shop's image URLs to a
 * new carousel adapter. from inflates the row without attaching it, as with the other holders.
 */
package com.zalvator.app.ui.order.cancel.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.databinding.ViewCancelOrderShopBinding
import com.zalvator.app.ui.order.cancel.adapter.CancelCarouselAdapter
import com.zalvator.app.util.extensions.getString
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.OrderCancelModel

class CancelShopViewHolder(
    val binding: ViewCancelOrderShopBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: OrderCancelModel) {
        binding.textShopName.text = data.shopName
        // The count is turned into text and formatted with the items resource, then wrapped in
        // parentheses, so a count of 3 shows the formatted text inside "(…)".
        binding.textCountItem.text = "(${data.itemCount.toString().applyFormat(binding.getString(R.string.items))})"
        binding.textPrice.text = data.price.toDefaultValue()
            .toCurrencyFormat()
            .applyFormat(binding.getString(R.string.icon_baht_with_price))
        binding.list.run {
            // A new adapter is set on every bind, so a recycled holder never keeps the previous
            // shop's images. Null URLs are dropped before setItem.
            adapter = CancelCarouselAdapter().apply { setItem(data.imageUrls.filterNotNull().toMutableList()) }
        }
    }

    companion object {
        fun from(parent: ViewGroup): CancelShopViewHolder = CancelShopViewHolder(
            ViewCancelOrderShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
