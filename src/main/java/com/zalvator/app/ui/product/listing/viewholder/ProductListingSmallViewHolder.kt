/*
 * Binds a full product model into the compact listing card. It uses the same layout as the
 * similar-products holder, but it reads ProductModel and adds an ad marker. Constructor flags can
 * hide the rating and seller tag sections whatever the data holds. The color variant adapter is
 * attached once in the initializer and refilled on each bind. The seller tag row is cleared and
 * rebuilt from the model each time.
 */
package com.zalvator.app.ui.product.listing.viewholder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewProductListingSmallBinding
import com.zalvator.app.ui.product.listing.adapter.VariantColorAdapter
import com.zalvator.app.util.extensions.getString
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.TagModel
import com.zalvator.model.model.product.detail.variant.VariantModel
import com.zalvator.style.util.extension.loadImage
import com.zalvator.style.util.extension.loadImageWithCache

class ProductListingSmallViewHolder(
    val binding: ViewProductListingSmallBinding,
    private val showRatingSection: Boolean = true,
    private val showTagSection: Boolean = true,
) : RecyclerView.ViewHolder(binding.root) {
    private val variantAdapter = VariantColorAdapter()

    init {
        binding.layoutList.adapter = variantAdapter
        (itemView.layoutParams as? FlexboxLayoutManager.LayoutParams)?.apply {
            flexShrink = 0.0f
            alignSelf = AlignItems.FLEX_START
        }
    }

    fun bind(items: ProductModel?) = with(variantAdapter) {
        items?.also {
            // A single rating value drives the text, the star bar and the review visibility below.
            val ratingCount = it.rating.toDefaultValue()
            // The first gallery entry is the card image; an empty or missing gallery passes a null
            // URL.
            loadImageWithCache(items.gallery?.getOrNull(0)?.url, binding.imgProduct)
            loadImage(items.overlayImage, binding.imgOverlay)
            binding.tvDescription.text = items.title
            binding.tvPriceDiscount.text = items.priceDisplayFormatted
            binding.tvPriceNotDiscount.text = items.priceOriginalDisplayFormatted
            // OR-ing keeps any existing paint flags and adds strike-through, so rebinding a
            // recycled holder leaves the same result.
            binding.tvPriceNotDiscount.paintFlags = binding.tvPriceNotDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvUnitPackage.text = items.unit.applyFormat(binding.getString(R.string.category_item))
            binding.tvPriceCurrencySymbol.text = items.currencySymbol
            binding.tvPriceDisCurrencySymbol.text = items.currencySymbol
            // The rating prints with one decimal digit in the default locale, so 4.25 shows as
            // "4.3" and 0.0 as "0.0".
            binding.tvRating.text = "%.1f".format(ratingCount)
            // The ad marker follows the model's flag on every bind, so a recycled holder never
            // keeps it from a prior item.
            binding.tvAd.isVisible = it.isShowAdIcon
            binding.layoutRating.rating = ratingCount.toFloat()
            // Here isDiscount is read directly, with no default applied, and it shows or hides the
            // whole struck-through price block.
            binding.layoutPriceNotDiscount.isVisible = items.isDiscount
            // The review block needs both a non-zero rating and the constructor flag. For example,
            // a rating of 0.0 hides it even when the flag is true.
            binding.layoutSectionReview.isVisible = ratingCount != 0.0 && showRatingSection

            // Only the first variant section counts; no sections or a null variant gives null.
            val variantList = items.variant?.sections?.getOrNull(0)?.variants

            // These views are shown for an item with variants and hidden for one without.
            binding.tvQuantity.isVisible = !variantList.isNullOrEmpty()
            binding.layoutList.isVisible = !variantList.isNullOrEmpty()

            bindVariant(variantList)
            bindSellerTag(items.sellerTags)
        }
        // For a null model only this call runs, handing null to the adapter and leaving the other
        // views as they were.
        val variantColorList = items?.variant?.sections?.getOrNull(0)?.variants
        bindVariant(variantColorList)
    }

    private fun bindSellerTag(sellerTags: List<TagModel>?) {
        // The row is visible only with at least one tag and the flag on, yet it is cleared and
        // restyled every time.
        binding.layoutTag.isVisible = !sellerTags.isNullOrEmpty() && showTagSection
        // This removes tag views from the item the recycled holder showed before, so tags never
        // pile up.
        binding.layoutTag.removeAllViews()
        binding.layoutTag.flexDirection = FlexDirection.ROW
        binding.layoutTag.justifyContent = JustifyContent.FLEX_START
        binding.layoutTag.flexWrap = FlexWrap.WRAP

        // At most two tags are used, and ones with a null title add no view, so a visible row may
        // end up empty.
        sellerTags?.take(2)?.forEach { tag ->
            if (tag.title != null) {
                // Inflating with the tag layout as parent but no attach gives the view its layout
                // params; addView attaches it.
                val viewRoot =
                    LayoutInflater.from(binding.layoutTag.context).inflate(R.layout.view_seller_tag, binding.layoutTag, false)
                viewRoot.findViewById<TextView>(R.id.tv_tag).text = tag.title
                binding.layoutTag.addView(viewRoot)
            }
        }
    }

    private fun bindVariant(variantList: List<VariantModel.Item>?) {
        variantAdapter.setItem(variantList)
    }

    companion object {
        /**
         * This inflates against the parent without attaching, since the RecyclerView attaches item
         * views itself. Both sections show by default.
         */
        fun from(parent: ViewGroup, isShowRatingSection: Boolean = true, isShowTagSection: Boolean = true) = ProductListingSmallViewHolder(
            ViewProductListingSmallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            isShowRatingSection,
            isShowTagSection,
        )
    }
}
