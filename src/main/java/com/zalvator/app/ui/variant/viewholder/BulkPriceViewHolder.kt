/*
 * Builds a list row that states one product's bulk-price condition as a sentence: from inflates
 * the row layout without attaching it, and bind fills the text from the product.
 */
package com.zalvator.app.ui.variant.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemBulkPriceBinding
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.model.product.ProductModel

class BulkPriceViewHolder(
    private val binding: ItemBulkPriceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProductModel) = with(binding) {
        // The arguments fill the resource string's placeholders in order, with the currency symbol
        // first and unitPackage passed twice, so reordering them changes the sentence.
        val message = String.format(
            root.context.getString(R.string.pdp_bulk_price_condition_description),
            root.context.getString(R.string.icon_baht),
            item.bulkPrice?.toCurrencyFormat(),
            item.unitPackage,
            item.bulkQuantity,
            item.unitPackage
        )
        tvMessage.text = message
    }

    companion object {
        fun from(parent: ViewGroup) = BulkPriceViewHolder(
            ItemBulkPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
