/*
 * Fills a compact product card in a RecyclerView from a ProductModel. The card shows the first
 * gallery image, the title, the discounted price and a currency symbol. The original price, its
 * currency symbol and the unit label are filled in and styled but then hidden. The width is capped
 * when the list holds more than one item.
 */
package com.zalvator.app.ui.product.listing.viewholder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewProductListingCompactBinding
import com.zalvator.extension.applyFormat
import com.zalvator.extension.getPx
import com.zalvator.model.model.product.ProductModel
import com.zalvator.style.util.extension.loadImageWithCache

class ProductListingCompactViewHolder(
    val binding: ViewProductListingCompactBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(items: ProductModel?, isItemGreaterThenOne: Boolean) = with(binding) {
        // When items is null, the views keep whatever a previous bind put in them.
        items?.apply {
            // This is null when the gallery is null or empty, and it is still passed to
            // loadImageWithCache.
            val imageUrl = gallery?.getOrNull(0)?.url
            imageUrl.loadImageWithCache(imgProduct)
            tvDescription.text = title
            tvPriceDiscount.text = priceDisplayFormatted
            tvPriceNotDiscount.text = priceOriginalDisplayFormatted
            tvUnitPackage.text = unit.applyFormat(root.context.getString(R.string.category_item))
            tvPriceCurrencySymbol.text = currencySymbol
            tvPriceDisCurrencySymbol.text = currencySymbol

            // The strike-through flag replaces every other paint flag on this view rather than
            // being OR-ed in.
            tvPriceNotDiscount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            tvPriceNotDiscount.visibility = View.GONE
            tvPriceDisCurrencySymbol.visibility = View.GONE
            tvUnitPackage.visibility = View.GONE
        }
        if (isItemGreaterThenOne) {
            // The width is capped at 216 converted by getPx. When the flag is false, any maxWidth
            // set by an earlier bind stays as it is.
            root.maxWidth = 216.getPx()
        }
    }

    companion object {
        fun from(parent: ViewGroup) = ProductListingCompactViewHolder(
            ViewProductListingCompactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
