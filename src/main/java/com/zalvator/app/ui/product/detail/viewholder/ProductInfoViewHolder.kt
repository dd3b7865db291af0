/*
 * Fills the product info row of a RecyclerView from a product model and optional extras: loyalty
 * tag, best price, affiliate commission and title tag drawables. It mixes view-binding widgets
 * with Compose sections hosted in ComposeViews. Each bind first hides the plain price layout. For
 * items without a flash sale, it then puts a calculating placeholder in the final-price Compose
 * slot. Only when isUpdatedFinalPrice is true does the last step choose between the best-price
 * section and the plain price layout. Taps are not handled here; each is forwarded as a
 * ProductInfoAction through the action callback given at construction.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemProductInfoBinding
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionSection
import com.zalvator.app.ui.product.detail.action.ProductInfoAction
import com.zalvator.app.ui.product.maintenance.CalculatingDiscountedPriceSection
import com.zalvator.app.ui.product.maintenance.FinalPriceSection
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.setTextWithDrawableStart
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.getPx
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.LoyaltyTagModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.commission.ProductCommissionModel
import com.zalvator.style.util.extension.loadImage

/**
 * Build through from(), so the binding is inflated against the parent but not attached to it.
 */
class ProductInfoViewHolder(
    private val binding: ItemProductInfoBinding,
    val composeView: ComposeView,
    internal val action: (ProductInfoAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached, so RecyclerView detach and reattach cycles keep it alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    fun bind(
        item: ProductModel,
        isBookmark: Boolean,
        loyaltyBadge: LoyaltyTagModel? = null,
        itemBestPrice: ProductBestPriceModel? = null,
        isUpdatedFinalPrice: Boolean = false,
        quantity: Long,
        productCommissionModel: ProductCommissionModel? = null,
        tags: List<Drawable?>? = null
    ) {
        with(binding) {
            // Hidden at the start of every bind. Only the fallback branches at the end show it
            // again, and they run only when isUpdatedFinalPrice is true and there is no flash
            // sale.
            layoutPrice.isVisible = false
            if (!item.isHasFlashSale()) {
                // This placeholder stays until a bind with isUpdatedFinalPrice replaces this
                // content with the best-price section or hides the slot.
                composeFinalPrice.setContent {
                    AppTheme {
                        CalculatingDiscountedPriceSection()
                    }
                }
            }
            // The label is hidden unless the defaulted match value is above zero. The text below
            // is set only when match is non-null.
            tvMatch.isVisible = item.match.toDefaultValue() > 0
            item.match?.let {
                tvMatch.text = itemView.context.getString(R.string.match_up).format(it.toString())
            }

            layoutBadge.isVisible = !item.badges.isNullOrEmpty()

            // Cleared before adding, so rebinding a recycled holder does not keep badge images
            // from an earlier product.
            layoutBadge.removeAllViews()
            // Installation and assembly badges are not shown as images here
            item.badges?.filter {
                it.type != "FREE_INSTALLATION" && it.type != "ASSEMBLY_REQUIRED"
            }?.forEach {
                val imageView = ImageView(layoutBadge.context)
                // Each badge image is 24 (converted by getPx) tall with wrap_content width.
                // adjustViewBounds lets the width follow the image's aspect ratio, and badges are
                // separated by an 8 end margin.
                val layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    24.getPx()
                )
                layoutParams.marginEnd = 8.getPx()
                imageView.layoutParams = layoutParams
                imageView.adjustViewBounds = true
                loadImage(it.imageUrl, imageView)
                layoutBadge.addView(imageView)
            }

            tvTitle.setTextWithDrawableStart(item.title, tags?.filterNotNull())
            // The rating widgets and the first pipe share one condition; the sold widgets and the
            // second pipe share another.
            layoutRating.isVisible = item.isHasRating()
            tvRating.isVisible = item.isHasRating()
            vPipe.isVisible = item.isHasRating()
            tvSoldTitle.isVisible = item.isItemSold()
            tvNoSold.isVisible = item.isItemSold()
            vPipe2.isVisible = item.isItemSold()

            viewRating.rating = item.review?.rating.toDefaultValue().toFloat()
            tvRating.text = item.review?.ratingDisplay.toDefaultValue()
            tvNoSold.text = item.quantitySold.toString()

            tvSku.text = item.objectId
            tvPrice.text = item.priceDisplayFormatted
            // When unit has no value, the suffix falls back to the product_default_unit string,
            // giving "/" followed by that unit.
            tvPriceUnitSuffix.text = "/${item.unit.toDefaultValue(itemView.context.getString(R.string.product_default_unit))}"
            tvOriginalPrice.isVisible = item.isDiscount == true
            tvOriginalPrice.text = item.priceOriginalDisplayFormatted

            // Package price info
            with(layoutPriceDetail) {
                // Package pricing shows only when a package price exists and flashSales is null.
                // The texts below are filled in either way.
                layoutParent.isVisible = item.pricePackage != null && item.flashSales == null
                tvPricePerUnitPrefix.text = tvPricePerUnitPrefix.context.getString(R.string.product_price_per_unit_quantity)
                    .format(
                        item.unitPackage.toDefaultValue(
                            tvPricePerUnitPrefix.context.getString(
                                R.string.product_default_unit
                            )
                        )
                    )
                tvPricePerUnit.text =
                    tvPricePerUnit.context.getString(R.string.icon_baht_with_price)
                        .format(
                            item.pricePackageDisplayFormatted
                        )
                // The coverage row shows only when coverageArea is non-null. Its text combines the
                // defaulted coverage value and unit, separated by a space.
                layoutQuantityValue.isVisible = item.coverageArea != null
                tvValueQuantityPrefix.text =
                    tvValueQuantityPrefix.context.getString(R.string.product_value_unit_package)
                        .format(
                            item.unitPackage.toDefaultValue(
                                tvValueQuantityPrefix.context.getString(
                                    R.string.product_default_unit
                                )
                            )
                        )
                tvValueQuantity.text = tvValueQuantity.context
                    .getString(R.string.two_text_with_space)
                    .format(
                        item.coverageArea.toDefaultValue(),
                        item.unit
                            .toDefaultValue(itemView.context.getString(R.string.product_default_unit))
                    )
            }
            layoutInstallmentBadge.isVisible = item.suggestedIppPromotion != null

            // Yields the currency symbol followed by the formatted minimum order value. Without a
            // promotion the chain falls back through toDefaultValue, and the badge is hidden
            // anyway by the line above.
            val formatMinimumOrderValue = item.suggestedIppPromotion?.minimumOrderValue?.toCurrencyFormat()
                ?.let {
                    val currencySymbol = item.currencySymbol.toDefaultValue()
                    currencySymbol + it
                }.toDefaultValue()

            // The resource string is formatted first and then parsed as HTML, so markup in the
            // resource styles the inserted amount.
            tvInstallmentBadge.text = HtmlCompat.fromHtml(
                String.format(
                    itemView.context.getString(R.string.product_detail_installment_tag),
                    formatMinimumOrderValue
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            btnBookmark.setImageResource(
                if (isBookmark) R.drawable.ic_bookmark_active
                else R.drawable.ic_bookmark
            )
            // Listeners are reassigned on each bind. Each one only emits an action, and the owner
            // of the action callback decides what happens.
            btnBookmark.setOnDelayClickable { action(ProductInfoAction.BookmarkClick) }
            listOf(
                layoutRating,
                tvRating
            ).forEach {
                it.setOnDelayClickable { action(ProductInfoAction.RatingClick) }
            }

            layoutLoyaltyTag.isVisible = loyaltyBadge != null
            layoutLoyaltyTag.setOnDelayClickable { action(ProductInfoAction.LoyaltyBadgeClick) }

            loyaltyBadge?.textColor?.let {
                // Color.parseColor throws IllegalArgumentException on strings it cannot parse, so
                // textColor and backgroundColor must be valid color strings such as #RRGGBB.
                ColorStateList.valueOf(Color.parseColor(it))
                    ?.let { colorStateList ->
                        tvLoyaltyEarningPointOnSpending.setTextColor(
                            colorStateList
                        )
                    }
            }
            loyaltyBadge?.backgroundColor?.let {
                ColorStateList.valueOf(Color.parseColor(it))
                    ?.let { colorStateList ->
                        layoutLoyaltyTag.backgroundTintList = colorStateList
                    }
            }
            // Set to null when there is no loyalty badge, which clears text left by a previously
            // bound product.
            tvLoyaltyEarningPointOnSpending.text = loyaltyBadge?.title

            productCommissionModel?.let {
                // The section reports the model for a click, and that model is forwarded wrapped
                // in AffiliateCommissionClick.
                composeLayoutAffiliateTag.setContent {
                    AppTheme {
                        AffiliateCommissionSection(it) { model ->
                            action(ProductInfoAction.AffiliateCommissionClick(model))
                        }
                    }
                }
            }
            // Example trace: with isUpdatedFinalPrice true, no flash sale, and a best price whose
            // price and whose discount both report a discount, the FinalPriceSection replaces the
            // placeholder and layoutPrice stays hidden. If either check fails, or itemBestPrice is
            // null, layoutPrice is shown and the Compose slot is hidden. When isUpdatedFinalPrice
            // is false, nothing here runs.
            if (isUpdatedFinalPrice && !item.isHasFlashSale()) {
                itemBestPrice?.let {
                    if (it.price?.isHasDiscount() == true && it.price?.discount?.isHasDiscount() == true) {
                        composeFinalPrice.isVisible = true
                        composeFinalPrice.setContent {
                            AppTheme {
                                FinalPriceSection(
                                    productBestPrice = it,
                                    onClickCopyCode = { code -> action(ProductInfoAction.CopyCodeClick(code)) },
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                        }
                    } else {
                        layoutPrice.isVisible = true
                        composeFinalPrice.isVisible = false
                    }
                } ?: kotlin.run {
                    layoutPrice.isVisible = true
                    composeFinalPrice.isVisible = false
                }

            }
        }
    }

    companion object {
        /**
         * attachToParent is false because RecyclerView attaches item views itself. The parent
         * supplies only the context and the layout params.
         */
        fun from(
            parent: ViewGroup,
            composeView: ComposeView,
            action: (ProductInfoAction) -> Unit
        ): ProductInfoViewHolder {
            return ProductInfoViewHolder(
                binding = ItemProductInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                composeView = composeView,
                action = action
            )
        }
    }
}
