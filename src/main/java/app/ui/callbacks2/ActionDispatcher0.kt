/*
 * Implements one no-argument callback whose behaviour is chosen by the integer kind given at
 * construction. Each invoke casts target to the type that kind expects, then either runs an action
 * or builds and returns an object. Kinds 0 and 6 run side effects and return Unit. Kinds 1, 5 and
 * 7 and the fallback build adapters or a bottom sheet wired to the target's methods. Kinds 2 to 4
 * pass target to library calls and return their results, and kind 8 returns a list size. If target
 * does not match the kind, the cast throws ClassCastException.
 */
package app.ui.callbacks2

import app.product.callbacks.FeedbackSelectedHandler
import app.product.callbacks.FeedbackViewedHandler
import app.product.callbacks.ProductClickHandler
import com.braze.managers.m_2
import com.braze.models.i_2
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonBottomSheetFragment
import com.zalvator.app.ui.product.listing.adapter.ProductListingPagingDataAdapter
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.service.adapter.ServiceHighlightAdapter
import com.zalvator.di.R
import kotlinx.coroutines.channels.ProducerScope

// Shared no-argument callback; kind selects which action runs on target.
class ActionDispatcher0(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * The result is typed Any?, so a caller must know which kind it built to use the returned
     * value. Any kind other than 0 to 8 falls to the last branch and treats target as
     * ProductDetailActivity.
     */
    override operator fun invoke(): Any? {
        when (kind) {
            // Kind 0 invokes target as a no-argument function, discards its result and returns
            // Unit instead.
            0 -> {
                (target as () -> Any?)()
                return Unit
            }
            1 -> {
                val fragment = target as ProductListingFragment
                val productClickHandler = ProductClickHandler(fragment)
                val feedbackSelectedHandler = FeedbackSelectedHandler(fragment)
                val feedbackViewedHandler = FeedbackViewedHandler(fragment)
                // All three handlers wrap the same fragment, so product clicks and feedback events
                // from the adapter are routed back to it.
                return ProductListingPagingDataAdapter(productClickHandler, feedbackSelectedHandler, feedbackViewedHandler)
            }
            2 -> return m_2.g(target as i_2)
            3 -> return BrazeFirebaseMessagingService.a(target as Map<*, *>)
            4 -> return BrazeInAppMessageManager.h0(target as Int?)
            5 -> {
                val fragment = target as ServiceInstallerFragment
                // The adapter gets a bound method reference, so it keeps a reference to the
                // fragment for as long as the adapter lives.
                return ServiceHighlightAdapter(fragment::navigateToProductDetail)
            }
            // Closing the producer's channel ends the stream it feeds, and nothing is sent before
            // it closes.
            6 -> {
                (target as ProducerScope<*>).channel.close()
                return Unit
            }
            7 -> {
                val fragment = target as WishlistFragment
                // The spacing height comes from a dimension resource and is truncated to whole
                // pixels by toInt, so 12.75 becomes 12.
                return EmptySpaceAdapter(
                    fragment.requireContext(),
                    fragment.resources.getDimension(R.dimen.space_1_5).toInt(),
                )
            }
            // Kind 8 returns the element count of target as a list, and an empty list gives 0.
            8 -> return (target as List<*>).size
            else -> {
                val activity = target as ProductDetailActivity
                // The sheet receives the comparison UI state and five bound activity methods, one
                // for each user action it can trigger.
                return ComparisonBottomSheetFragment.newInstance(
                    activity.productDetailViewModel.productComparisonUiState,
                    activity::onSubServiceSelected,
                    activity::goToCompareView,
                    activity::onAskExpertClicked,
                    activity::onOpenComparisonMemo,
                    activity::onOpenComparisonProductDetail,
                )
            }
        }
    }
}
