/*
 * Turns one invocation with an argument into a screen-specific action, selected by the integer
 * kind fixed at construction. Each call casts the stored target and the incoming argument to the
 * types its branch needs, then toggles visibility or loading state, updates an adapter, or opens a
 * screen on that target. Only target and kind are kept, so one instance can be invoked any number
 * of times.
 */
package app.ui.callbacks2

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.core.view.isVisible
import com.ethanhua.skeleton.Skeleton
import com.igreenwood.loupe.Loupe
import com.zalvator.app.databinding.ActivityChatWindowBinding
import com.zalvator.app.ui.coupon.CouponActivity
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.media.image.preview.PreviewImageActivity
import com.zalvator.app.ui.media.image.preview.ViewTranslateListener
import com.zalvator.app.ui.order.shipment.ShipmentTimeLineFragment
import com.zalvator.app.ui.product.listing.adapter.ProductListingPagingDataAdapter
import com.zalvator.app.ui.product.listing.viewholder.ProductListingViewHolder
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.coupon.CouponModel

/**
 * One shared callback for many screens: kind picks the branch, and target and arg must be the types
 * that branch casts to, else ClassCastException. Any kind above 10 or below 0 falls to the coupon
 * branch.
 */
class ActionCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // The argument is cast to a nullable model here, so a null arg is accepted, unlike the
            // other branches, where a null arg fails its non-null cast.
            0 -> {
                // The fragment's displayFinalPriceSection holds this branch's body.
                (target as ConfirmVariantBottomSheetFragment).displayFinalPriceSection(arg as ProductBestPriceModel?)
            }

            1 -> {
                // These bare casts only check the types and smart-cast arg and target for the call
                // below.
                arg as String
                target as LoyaltyRewardDetailActivity
                target.routable.toInAppWebView(target, arg)
            }

            // The scope only serves as the receiver for run; the work is clearing focus on the
            // target FocusManager.
            2 -> (arg as KeyboardActionScope)
                .run {
                    target as FocusManager
                    target.clearFocus()
                }
            3 -> {
                val currentViewHolder = arg as ProductListingViewHolder
                target as ProductListingPagingDataAdapter
                // hideFeedbackMenu runs before the new holder is stored, so it still sees
                // whichever holder was recorded before.
                target.hideFeedbackMenu()
                target.feedbackMenuViewHolder = currentViewHolder
            }

            4 -> {
                val loupe = arg as Loupe
                target as PreviewImageActivity
                loupe.apply {
                    // Fling to dismiss is off; ViewTranslateListener receives the drag
                    // translation instead.
                    useFlingToDismissGesture = false
                    onViewTranslateListener = ViewTranslateListener(target)
                }
            }
            5 -> {
                // The image view is type-checked but not used; the only effect is hiding the
                // announcement layout.
                arg as AppCompatImageView
                target as ActivityChatWindowBinding
                target.layoutAnnouncement.isVisible = false
            }
            6 -> {
                val isShow = arg as Boolean
                val activity = target as SearchResultActivity
                if (isShow) activity.showLoadingView() else activity.dismissLoadingView()
            }
            7 -> {
                arg as List<StyleModel>
                target as IdeaPostLandingActivity
                val adapter = target.headerAdapter
                // the "all styles" entry always comes first
                val styles = arg.toMutableList()
                styles.add(
                    0, StyleModel(
                        null,
                        name = target.getString(com.zalvator.di.R.string.idea_landing_all_styles)
                    )
                )
                adapter.styles = styles
            }
            8 -> {
                val show = arg as Boolean
                (target as SimilarProductBottomSheetDialogFragment).footerAdapter.setLoadingState(show)
            }
            9 -> {
                val isShow = arg as Boolean
                target as ShipmentTimeLineFragment
                when {
                    isShow == true -> {
                        target.binding.layoutLoadingSkeleton.isVisible = true
                        // Each show binds and stores a new skeleton screen, replacing the
                        // reference held from any earlier show.
                        target.skeletonScreen =
                            Skeleton.bind(target.binding.layoutLoadingSkeleton)
                                .load(com.zalvator.app.R.layout.fragment_shipment_time_line_skeleton)
                                .color(com.zalvator.di.R.color.skeleton_shimmer)
                                .show()
                    }
                    else -> {
                        target.binding.layoutLoadingSkeleton.isVisible = false
                        // The safe call makes a hide that comes before any show a no-op, apart
                        // from hiding the layout.
                        target.skeletonScreen?.hide()
                    }
                }
            }
            10 -> {
                // The Int is type-checked but its value is ignored; the target lambda is called
                // with no arguments and its result is discarded.
                arg as Int
                (target as () -> Any?).invoke()
            }
            else -> {
                val couponModel = arg as CouponModel
                target as CouponActivity
                // Every coupon opens its detail sheet with the same fixed "TYPE_SHOP" string.
                target.routable.toCouponDetailBottomSheet(
                    target,
                    couponModel,
                    "TYPE_SHOP"
                )
            }
        }
    }

}
