/*
 * Follows the same kind-switched factory pattern: each invoke casts target, then builds a fresh
 * adapter bound to the target's callbacks, forwards to a Braze static call, or runs a back action.
 * Kind 5 returns Unit and kind 6 returns whatever handleBackPress returns. Any kind other than 0
 * through 6 builds a title adapter from a ProductDetailFragment.
 */
package app.ui.callbacks3

import android.app.Activity
import android.content.Intent
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.push.NotificationTrampolineActivity
import com.zalvator.app.ui.address.shipping.viewmodel.SelectAddressViewModel
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.adapter.SuggestedByLifestyleSectionAdapter
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.adapter.FeedAdapter
import com.zalvator.app.ui.payment.compose.method.model.PaymentMethodAction
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.di.R
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getDimensionPixelSize

class ViewFactoryAlt(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> with(target as ForYouFragmentV2) {
            // The adapter receives the view model's state holder itself, not a copy of its value,
            // together with two member references of the fragment.
            SuggestedByLifestyleSectionAdapter(
                suggestedByLifestyleUiState = forYouViewModelV2.suggestedByLifestyleUiState,
                suggestedByLifestyleCallback = ::onSuggestedByLifestyleItemClicked,
                actionCallback = ::onSuggestedByLifestyleActionClicked
            )
        }
        1 -> BrazeActivityLifecycleCallbackListener.m(target as Activity)
        2 -> with(target as HomeTrendsLandingFragment) {
            // For the trends feed, idea filtering and dark mode are fixed to off.
            FeedAdapter(
                viewCallBack = ::handleTrendsClicked,
                isIdeaFilterEnabled = false,
                isDarkMode = false
            )
        }
        3 -> com.braze.dispatch.f.d(target as com.braze.dispatch.f)
        4 -> NotificationTrampolineActivity.d(target as Intent)
        // The target is cast to a function that takes the BackClick object and is invoked with it;
        // the result is Unit.
        5 -> {
            (target as (PaymentMethodAction.BackClick) -> Unit).invoke (
                PaymentMethodAction.BackClick
            )
        }
        6 -> {
            (target as SelectAddressViewModel).input
                .handleBackPress()
        }
        else -> with(target as ProductDetailFragment) {
            // The colour and both dimensions are resolved against fragmentContext on each invoke.
            // Radius and padding read the same dimension resource, so they are always equal.
            val textColorSecondary = getColorResource(
                fragmentContext,
                R.color.grayscale_dark_300
            )
            TitleAdapter(
                textAppearance = R.style.TextAppearance_ZalvaTor_Label1,
                textColor = textColorSecondary,
                backgroundRadius = getDimensionPixelSize(
                    fragmentContext,
                    R.dimen.space_1_5
                ),
                backgroundPadding = getDimensionPixelSize(
                    fragmentContext,
                    R.dimen.space_1_5
                ),
                title = R.string.product_view_together_title,
            ).apply {
                // The adapter is returned with show set to false.
                show = false
            }
        }
    }
}
