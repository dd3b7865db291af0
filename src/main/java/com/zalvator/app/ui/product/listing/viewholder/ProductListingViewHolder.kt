/*
 * Fills one product row of a RecyclerView from a ProductListingUiModel: image, prices, rating or
 * units sold, first-section variants, metric variants, up to two seller tags and a feedback menu.
 * The factory inflates the layout and hands the three optional feedback callbacks to the holder,
 * whose init attaches the two variant adapters once so that bind only swaps their data. bind
 * closes the feedback menu and, for ProductModel items only, rebuilds its choice views and click
 * listeners; the menu is then opened or closed through showFeedbackMenu. bindHeart is called
 * separately and works on a mutable set of filled ids owned by its caller.
 */
package com.zalvator.app.ui.product.listing.viewholder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewFeedbackChoiceBinding
import com.zalvator.app.databinding.ViewProductListingBinding
import com.zalvator.app.ui.product.listing.adapter.VariantColorAdapter
import com.zalvator.app.ui.product.listing.adapter.VariantMetricsAdapter
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.listing.UserFeedBackItem
import com.zalvator.style.util.extension.getDimensionPixelSize
import com.zalvator.style.util.extension.loadImage

class ProductListingViewHolder(
    val binding: ViewProductListingBinding,
    val onFeedbackItemClicked: ((ProductModel, Int, UserFeedBackItem) -> Unit)? = null,
    val onFeedbackMenuShowed: ((ProductModel, Int) -> Unit)? = null,
    val onFeedbackMenuClicked: ((ProductListingViewHolder) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Adapters are created once per holder and kept across rebinds; bind only replaces their
     * items.
     */
    private val variantColorAdapter: VariantColorAdapter = VariantColorAdapter()
    private val variantMetricsAdapter: VariantMetricsAdapter = VariantMetricsAdapter()
    /**
     * Built once per holder; each bind inflates one choice view for every entry of this list.
     */
    private val feedbackItems = UserFeedBackItem.createUserFeedBackList()

    companion object {
        // Inflates with attachToRoot false, since the RecyclerView attaches item views itself.
        fun from(parent: ViewGroup,
                 onFeedbackItemClicked: ((ProductModel, Int, UserFeedBackItem) -> Unit)? = null,
                 onFeedbackMenuShowed: ((ProductModel, Int) -> Unit)? = null,
                 onFeedbackMenuClicked: ((ProductListingViewHolder) -> Unit)? = null
        ): ProductListingViewHolder {
            val binding = ViewProductListingBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return ProductListingViewHolder(binding, onFeedbackItemClicked, onFeedbackMenuShowed, onFeedbackMenuClicked)
        }
    }

    /**
     * Runs once per holder; adding the decoration here rather than in bind keeps a recycled row
     * from stacking a new spacing decoration on each rebind.
     */
    init {
        binding.layoutList.adapter = variantColorAdapter
        binding.layoutListVariantMetrics.adapter = variantMetricsAdapter
        binding.layoutList.addItemDecoration(
            SpaceItemDecoration(
                binding.root.context.getDimensionPixelSize(R.dimen.space__5),
                false
            )
        )
    }

    /**
     * A null items leaves every view as the previous bind left it; isExactProduct null counts as
     * false, and position is only handed back through the feedback callbacks.
     */
    fun bind(items: ProductListingUiModel?, isExactProduct: Boolean? = null, position: Int = 0, showUnitSold: Boolean = false ) {
        items?.run {
            binding.apply {
                // Each bind starts with the menu closed, so a recycled holder never shows a menu
                // opened for another product.
                layoutFeedbackList.isVisible = false

                // Set up Product Image
                val rating = rating.toDefaultValue()
                // Loads into imgProduct with the same square placeholder drawable passed for both
                // image slots.
                imageUrl.apply {
                    loadImage(this, imgProduct,
                        R.drawable.placeholder_logo_square,
                        R.drawable.placeholder_logo_square)
                }
                overlayImage.apply {
                    loadImage(this, imgOverlay)
                }
                tvExactMatch.isVisible = isExactProduct == true

                // Set up Product Details
                tvDescription.text = name
                tvPriceDiscount.text = sellPrice
                tvPriceNotDiscount.run {
                    text = originalPrice
                    // Combining keeps the other paint flags and adds strike-through to them.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                tvUnitPackage.text = displayUnit.applyFormat(root.context.getString(R.string.category_item))
                tvPriceCurrencySymbol.text = currencySymbol
                tvPriceDisCurrencySymbol.text = currencySymbol
                // Formats with the default locale to one decimal place, e.g. a rating of 4.0 gives
                // "4.0", and the separator can be a comma in some locales.
                tvRating.text = String.format("%.1f", rating)
                tvAd.isVisible = isShowAdIcon
                layoutRating.rating = rating.toFloat()
                // showUnitSold swaps the rating bar for a star icon and the units-sold label.
                layoutRating.isVisible = !showUnitSold
                imgStar.isVisible = showUnitSold
                if (showUnitSold) {
                    // The label text is built even when it stays hidden; it shows only when more
                    // than zero units were sold.
                    tvUnitSold.isVisible = quantitySold.toDefaultValue() > 0
                    tvUnitSold.text = "| ".plus(binding.getString(R.string.pdp_unit_sold)).plus(" ")
                        .plus(quantitySold.toDefaultValue().toCurrencyFormat())
                } else {
                    tvUnitSold.isVisible = false
                }

                // show/hide Prices
                layoutPriceNotDiscount.isVisible = isDiscount.toDefaultValue()
                // The review section is hidden only for a rating of exactly 0.0.
                layoutSectionReview.isVisible = rating != 0.0

                //show only the first section
                val variantList = variant?.sections?.getOrNull(0)?.variants
                // Only shows the list and quantity label when variants exist, and hides them
                // for an item without variants.
                tvQuantity.isVisible = !variantList.isNullOrEmpty()
                layoutList.isVisible = !variantList.isNullOrEmpty()
                // Receives null when the model has no variant, no sections or an empty first
                // section.
                variantColorAdapter.setItem(variantList)

                val metricVariant = variantMetrics.toDefaultValue()
                variantMetricsAdapter.items = metricVariant

                layoutTag.isVisible = !sellerTags.isNullOrEmpty()
                // Clears tags from the previous bind first; without this a recycled row would keep
                // adding tag views.
                layoutTag.removeAllViews()

                layoutTag.flexDirection = FlexDirection.ROW
                layoutTag.justifyContent = JustifyContent.FLEX_START
                layoutTag.flexWrap = FlexWrap.WRAP

                // Takes the first two tags only; a tag with a null title adds no view but still
                // counts toward the two.
                sellerTags?.take(2)?.forEach {
                    it.title?.let { title ->
                        val tagItem = LayoutInflater.from(layoutTag.context)
                            .inflate(R.layout.view_seller_tag, layoutTag, false)
                        tagItem.findViewById<TextView>(R.id.tv_tag).text = title
                        layoutTag.addView(tagItem)
                    }
                }

                btnFeedback.isVisible = isShowFeedback

                // Button and menu listeners are set only for ProductModel items, which is what the
                // feedback callbacks accept.
                if (items is ProductModel) {

                    binding.btnFeedback.setOnClickListener {
                        // Reports the product and position first, then passes the holder so the
                        // receiver can open its menu with showFeedbackMenu.
                        onFeedbackMenuShowed?.invoke(items, position)
                        onFeedbackMenuClicked?.invoke(this@ProductListingViewHolder)
                    }
                    layoutFeedbackList.setOnClickListener {
                        // avoid event click pass to parent
                    }
                    // Removes the choice views of the previous bind before inflating a fresh set.
                    layoutFeedbackList.removeAllViews()
                    feedbackItems.forEachIndexed { index, item ->
                        ViewFeedbackChoiceBinding.inflate(
                            LayoutInflater.from(binding.layoutFeedbackList.context),
                            binding.layoutFeedbackList,
                            false
                        ).apply {
                            tvChoice.setText(item.text)
                            imgChoice.setImageResource(item.icon)
                            root.setOnClickListener {
                                // The item and position are those captured by this bind call.
                                onFeedbackItemClicked?.invoke(items, position, item)
                            }
                            // The cast holds only while layoutFeedbackList is a LinearLayout,
                            // since inflating with it as parent creates its kind of layout params.
                            val layoutParams =
                                root.layoutParams as LinearLayout.LayoutParams
                            // Only the first choice has its margins zeroed; the rest keep the
                            // margins from the choice layout, and reassigning layoutParams applies
                            // the change.
                            if (index == 0) {
                                layoutParams.setMargins(0, 0, 0, 0)
                            }
                            root.layoutParams = layoutParams
                        }.also {
                            layoutFeedbackList.addView(it.root)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the holder when the menu is shown and null when hidden, so the caller can keep one
     * reference to the open holder.
     */
    fun showFeedbackMenu(isShow: Boolean): ProductListingViewHolder? {
        binding.layoutFeedbackList.isVisible = isShow
        // the holder is returned only while its menu is shown
        return if (isShow) {
            this
        } else {
            null
        }
    }

    /**
     * The product's heart, filled while [id] is in [filled]: a tap flips it and tells [onTap] whether it
     * was filled (the paging and the plain lists' hearts); with no [onTap] a tap does nothing.
     */
    fun bindHeart(visible: Boolean, id: String, filled: MutableSet<String>, onTap: ((wasFilled: Boolean) -> Unit)?) {
        binding.btnWishlist.run {
            isVisible = visible
            setImageResource(if (id in filled) R.drawable.ic_heart_fill else R.drawable.ic_heart_line)
            setOnClickListener {
                // With no onTap the click returns before touching the set, so neither the set nor
                // the icon changes.
                val tap = onTap ?: return@setOnClickListener
                // remove returns true only if the id was present, so one call both tests and
                // clears it; e.g. filled {"a"} and id "a" give wasFilled true and leave the set
                // empty, while id "b" is added and gives false.
                val wasFilled = filled.remove(id)
                if (!wasFilled) filled.add(id)
                tap(wasFilled)
                // The icon is redrawn after the callback and read from the set, so it reflects any
                // change tap made to the shared set.
                setImageResource(if (id in filled) R.drawable.ic_heart_fill else R.drawable.ic_heart_line)
            }
        }
    }
}
