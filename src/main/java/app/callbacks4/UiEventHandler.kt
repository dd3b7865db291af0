/*
 * Dispatches eight UI callbacks chosen by caseId and returns nothing. target is nullable because
 * case 2 treats it as an optional default value, not a receiver. Every other case casts target to
 * a screen or view holder and forwards to one of its methods. The casts are unchecked, so a wrong
 * target or arg throws.
 */
package app.callbacks4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.zalvator.app.ui.filter.viewholder.FilterTabBarViewHolder
import com.zalvator.app.ui.idea.post.similarproduct.PostDetailSimilarProductActivity
import com.zalvator.app.ui.loyalty.LoyaltyPointDescriptionBottomSheetFragment
import com.zalvator.app.ui.loyalty.landing.adapter.click.LoyaltyProfileClick
import com.zalvator.app.ui.loyalty.landing.viewholder.LoyaltyProfileViewHolder
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionBottomSheetFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.action.ProductInfoAction
import com.zalvator.app.ui.product.detail.viewholder.PriceSectionViewHolder
import com.zalvator.app.ui.product.detail.viewmodel.SourceButton
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallDarkAdapter
import com.zalvator.app.ui.questionnaire.style.SelectStyleFragment
import com.zalvator.model.model.product.detail.AnchorType
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel

class UiEventHandler(val target: Any?, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (caseId) {
            0 -> with(target as PriceSectionViewHolder) { openShippingSelectorListener.invoke() }
            // Reading adapterLazy.value creates the adapter if it does not exist yet; arg must be
            // a list of product id strings.
            1 -> with(target as PostDetailSimilarProductActivity) { (adapterLazy.value as ProductListingSmallDarkAdapter).exactProductIds = arg as List<String> }
            // Configures the navigation argument as a nullable string; a default is set only when
            // target is non-null, so with a null target the argument has no default.
            2 -> (arg as NavArgumentBuilder).apply {
                type = NavType.StringType
                nullable = true
                if (target != null) {
                    defaultValue = target as String
                }
            }
            3 -> with(target as LoyaltyProfileViewHolder) { onClick.invoke(LoyaltyProfileClick.PendingPointClicked) }
            4 -> with(target as AffiliateCommissionBottomSheetFragment) {
                // A height equal to tmpHeight is still applied; this code does not update
                // tmpHeight itself.
                val height = arg as Int
                // Heights below the stored one are ignored
                if (height >= tmpHeight) {
                    updateSheetHeight(height)
                }
            }

            // Progress is the count of selected items in the new list, for example 3 items with 2
            // selected gives updateProgress(2).
            5 -> with(target as SelectStyleFragment) {
                updateSkipButton()
                setStyleItems(arg as List<QuestionnaireContentModel>)
                val listSelected = (arg as List<QuestionnaireContentModel>).filter { it.isSelected }.size
                updateProgress(listSelected)
            }
            6 -> with(target as FilterTabBarViewHolder) { onFilterClicked.invoke() }
            else -> with(target as ProductDetailFragment) {
                // Each product-info action is mapped to one fragment method or view-model call.
                when (val action = arg as ProductInfoAction) {
                    ProductInfoAction.BookmarkClick -> onWishlistClick()
                    is ProductInfoAction.CopyCodeClick -> copyCouponCode(action.code)
                    ProductInfoAction.LoyaltyBadgeClick -> {
                        // The event is sent even when no description is loaded; the sheet opens
                        // only if html is non-null.
                        productDetailViewModel.input.eventDiscountCopied("PDP")
                        productDetailViewModel.loyaltyPointDescription.value?.html?.let { html ->
                            LoyaltyPointDescriptionBottomSheetFragment.newInstance(html)
                                .show(childFragmentManager, LoyaltyPointDescriptionBottomSheetFragment::class.java.name)
                        }
                    }

                    // Nothing happens while the anchor map is null; a missing REVIEWS entry
                    // scrolls to position 0.
                    ProductInfoAction.RatingClick -> productDetailViewModel.invalidateAnchorEvent.value?.let { posByValue ->
                        val pos = posByValue.getOrDefault(AnchorType.REVIEWS, 0)
                        productDetailViewModel.input.scrollToPosition(pos)
                    }

                    is ProductInfoAction.AffiliateCommissionClick -> productDetailViewModel.input.getProductShareLink(
                        sourceButton = SourceButton.TAG
                    )
                }
            }
        }
    }
}
