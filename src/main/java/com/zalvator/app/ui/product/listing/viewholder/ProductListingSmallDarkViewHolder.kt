/*
 * Binds a product model into the dark compact product card: the first gallery image, title, price,
 * unit text and currency symbol. It also shows an exact-match label that the caller switches with
 * a flag. Unlike the two other small cards, it sets no rating, struck-through price or seller
 * tags.
 */
package com.zalvator.app.ui.product.listing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewProductListingSmallDarkBinding
import com.zalvator.app.ui.product.listing.adapter.VariantColorAdapter
import com.zalvator.extension.applyFormat
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.detail.variant.VariantModel
import com.zalvator.style.util.extension.loadImageWithCache

class ProductListingSmallDarkViewHolder(
    val binding: ViewProductListingSmallDarkBinding,
) : RecyclerView.ViewHolder(binding.root) {
    private val variantAdapter = VariantColorAdapter()

    fun bind(items: ProductModel?, isExactMatch: Boolean = false) = with(variantAdapter) {
        items?.also {
            // getOrNull(0) yields null for a missing or empty gallery, so the image URL passed
            // here may be null.
            loadImageWithCache(items.gallery?.getOrNull(0)?.url, binding.imgProduct)
            binding.tvDescription.text = items.title
            binding.tvPriceDiscount.text = items.priceDisplayFormatted
            binding.tvUnitPackage.text =
                items.unit.applyFormat(binding.root.context.getString(R.string.category_item))
            binding.tvPriceCurrencySymbol.text = items.currencySymbol
            // The label stays hidden unless a caller passes true, and setting it on each bind
            // clears a label left by an earlier item.
            binding.tvExactMatch.isVisible = isExactMatch
        }
        // This runs for a null model as well, which passes null to the variant adapter.
        val variantColorList = items?.variant?.sections?.getOrNull(0)?.variants
        bindVariant(variantColorList)
    }

    private fun bindVariant(variantList: List<VariantModel.Item>?) {
        variantAdapter.setItem(variantList)
    }

    companion object {
        fun from(parent: ViewGroup) = ProductListingSmallDarkViewHolder(
            ViewProductListingSmallDarkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }
}
