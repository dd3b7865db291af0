/*
 * Fills a shop summary header row with the shop name, currency symbol, item count and total price.
 * from inflates the layout, and bind copies one Summarize into the views.
 */
package com.zalvator.app.ui.affiliate.landing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSummarizeShopHeaderBinding
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.Summarize

class SummarizeShopHeaderViewHolder(
    private val binding: ItemSummarizeShopHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Summarize) {
        binding.tvCurrencySymbol.text = item.currencySymbol
        binding.tvShopName.text = item.name
        // itemCount goes through toDefaultValue and is then formatted as text into the
        // R.string.items template.
        binding.tvItemCount.text = itemView.context.getString(R.string.items, item.itemCount.toDefaultValue().toString())
        // A null totalPrice skips formatting and sets null text, which leaves the price label
        // empty.
        val price = item.totalPrice?.toCurrencyFormat()
        binding.tvPrice.text = price
    }

    companion object {
        fun from(parent: ViewGroup): SummarizeShopHeaderViewHolder {
            val binding =
                ItemSummarizeShopHeaderBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            return SummarizeShopHeaderViewHolder(binding)
        }
    }
}
