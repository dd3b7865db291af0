/*
 * Fills one SKU card in a RecyclerView with the first gallery image, the title, the current and
 * original prices (each with the currency symbol) and the unit text. The companion from inflates
 * the card layout and wraps it in the holder.
 */
package com.zalvator.app.ui.service.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemHighlightSkuBinding
import com.zalvator.extension.applyFormat
import com.zalvator.model.model.service.installer.SKUSModel
import com.zalvator.style.util.extension.loadImage

class ItemHighlightViewHolder(val binding: ItemHighlightSkuBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SKUSModel){

        // The URL is null when the gallery is null or empty, or when its first entry has no URL.
        loadImage(item.gallery?.firstOrNull()?.url, binding.imgProduct)

        binding.tvDescription.text = item.title

        binding.tvPrice.text = item.getPriceDisplayFormatted()

        binding.tvPriceNotDiscount.text = item.getPriceOriginalDisplayFormatted()

        binding.tvPriceDisCurrencySymbol.text = item.currencySymbol

        binding.tvPriceCurrencySymbol.text = item.currencySymbol

        // The unit is formatted with the category_item string, read from the card's context.
        binding.tvUnitPackage.text = item.unit.applyFormat(binding.root.context.getString(R.string.category_item))

        // The original-price row is shown only when isDiscount returns true. Because this runs on
        // every bind, a recycled card never keeps the previous item's visibility.
        binding.layoutPriceNotDiscount.isVisible = item.isDiscount()

    }

    companion object {
        fun from(parent: ViewGroup): ItemHighlightViewHolder {

            // attachToRoot is false because the RecyclerView adds the item view itself.
            val binding = ItemHighlightSkuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemHighlightViewHolder(binding)
        }
    }
}
