/*
 * Binds one listing model into a compact product card inside a RecyclerView. Two constructor flags
 * can hide the rating and seller tag sections whatever the data holds. The holder owns a color
 * variant adapter, which the initializer attaches to the variant list once and each bind refills.
 * The seller tag row is cleared and rebuilt from the model on every bind. Callers build the holder
 * through from and then call bind for each position.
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
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.common.TagModel
import com.zalvator.model.model.product.detail.variant.VariantModel
import com.zalvator.style.util.extension.loadImage
import com.zalvator.style.util.extension.loadImageWithCache

class ProductListingSimilarViewHolder(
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

    fun bind(items: ProductListingUiModel?) = with(variantAdapter) {
        items?.also {
            // One rating value feeds the text, the star bar and the visibility test below, so all
            // three agree.
            val ratingCount = it.rating.toDefaultValue()
            loadImageWithCache(items.imageUrl, binding.imgProduct)
            loadImage(items.overlayImage, binding.imgOverlay)
            binding.tvDescription.text = items.title
            binding.tvPriceDiscount.text = items.sellPrice
            binding.tvPriceNotDiscount.text = items.originalPrice
            // OR-ing adds the strike-through flag to the view's existing flags, so repeating it on
            // a recycled holder changes nothing.
            binding.tvPriceNotDiscount.paintFlags = binding.tvPriceNotDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvUnitPackage.text =
                items.displayUnit.applyFormat(binding.getString(R.string.category_item))
            binding.tvPriceCurrencySymbol.text = items.currencySymbol
            binding.tvPriceDisCurrencySymbol.text = items.currencySymbol
            // The rating prints with one decimal digit in the default locale: 4.0 gives "4.0" and
            // 3.46 gives "3.5". Some locales print a comma instead of a point.
            binding.tvRating.text = "%.1f".format(ratingCount)
            binding.layoutRating.rating = ratingCount.toFloat()
            binding.layoutPriceNotDiscount.isVisible = items.isDiscount.toDefaultValue()
            // A zero rating hides the review block even when showRatingSection is true. For
            // example, 0.0 with the flag on stays hidden.
            binding.layoutSectionReview.isVisible = ratingCount != 0.0 && showRatingSection

            // Only the first variant section is used. A null variant or an empty section list
            // gives null here.
            val variantList = items.variant?.sections?.getOrNull(0)?.variants

            // The quantity label and variant list show only when the list has items, so a
            // recycled holder never keeps the visibility an earlier item left.
            binding.tvQuantity.isVisible = !variantList.isNullOrEmpty()
            binding.layoutList.isVisible = !variantList.isNullOrEmpty()

            bindVariant(variantList)
            bindSellerTag(items.sellerTags)
        }
        // This also runs for a null model. The adapter then gets null while the text and image
        // views keep their earlier values.
        val variantColorList = items?.variant?.sections?.getOrNull(0)?.variants
        bindVariant(variantColorList)
    }

    private fun bindSellerTag(sellerTags: List<TagModel>?) {
        // The tag row hides when the list is null or empty, or when the constructor flag is off.
        // It is still cleared and rebuilt below in every case.
        binding.layoutTag.isVisible = !sellerTags.isNullOrEmpty() && showTagSection
        // Clearing first drops the tag views added for the item this recycled holder showed
        // before.
        binding.layoutTag.removeAllViews()
        binding.layoutTag.flexDirection = FlexDirection.ROW
        binding.layoutTag.justifyContent = JustifyContent.FLEX_START
        binding.layoutTag.flexWrap = FlexWrap.WRAP

        // Only the first two tags are considered, and tags with a null title are skipped, so a
        // visible row can hold zero, one or two tag views.
        sellerTags?.take(2)?.forEach { tag ->
            if (tag.title != null) {
                // Inflating against the tag layout with attach set to false gives the view that
                // layout's params; addView then attaches it.
                val viewRoot = LayoutInflater.from(binding.layoutTag.context)
                    .inflate(R.layout.view_seller_tag, binding.layoutTag, false)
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
         * This inflates the card against the RecyclerView parent without attaching it, since the
         * RecyclerView attaches item views itself. Both flags default to showing their sections.
         */
        fun from(parent: ViewGroup, isShowRatingSection: Boolean = true, isShowTagSection: Boolean = true) = ProductListingSimilarViewHolder(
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
