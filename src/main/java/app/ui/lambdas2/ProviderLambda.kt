/*
 * Packs nine single-operand actions into one function object: caseId selects a branch and operand
 * is cast to that branch's type, so a wrong pairing throws ClassCastException on invoke. Branches
 * build UI models (a disabled fully-redeemed button, a chat adapter, a login-required adapter),
 * read a saved-state argument, resolve a context or navigate. Any id outside 0–7 reaches the else
 * branch, which expects a ProductDetailActivity.
 */
package app.ui.lambdas2

import app.blueprint.callbacks.UiCallbackDispatcher
import app.ui.callbacks3.ScreenEventRouter
import com.braze.models.cards.Card
import com.braze.models.response.g_2
import com.braze.push.BrazeHuaweiPushHandler
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModelImpl
import com.zalvator.app.ui.common.adapter.LoginRequireAdapter
import com.zalvator.app.ui.loyalty.reward.model.RewardButtonState
import com.zalvator.app.ui.loyalty.reward.model.RewardButtonStateModel
import com.zalvator.app.ui.loyalty.reward.viewmodel.LoyaltyRewardDetailViewModelImpl
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.detail.adapter.ChatWithShopAdapter
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity
import com.zalvator.di.R
import com.zalvator.model.model.analytics.AnalyticsEventModel

/**
 * Zero-argument lambda whose work is chosen by [caseId], applied to the captured [operand].
 */
class ProviderLambda(
    val operand: Any?,
    val caseId: Int
) : () -> Any? {
    override operator fun invoke(): Any? = when (caseId) {
        // Unlike the redeemable case, this button text is used without formatting, and false
        // disables the button.
        0 -> RewardButtonStateModel(
            RewardButtonState.FULLY_REDEEMED,
            (operand as LoyaltyRewardDetailViewModelImpl).localizedResources.getString(RewardButtonState.FULLY_REDEEMED.buttonText),
            false
        )
        1 -> g_2.a((operand as g_2))
        2 -> BrazeHuaweiPushHandler.c((operand as Map<*, *>))
        // Yields null when nothing is stored under this key.
        3 -> (operand as CheckoutViewModelImpl).savedStateHandle.get<AnalyticsEventModel>("ANALYTIC_EVENT_MODEL_ARGS")
        // The id 5 is passed to ScreenEventRouter and selects behaviour there, not this class's
        // case 5.
        4 -> ChatWithShopAdapter(ScreenEventRouter(operand as MyOrderDetailFragment, 5))
        // requireContext runs only when context is null, and then throws IllegalStateException
        // instead of returning null.
        5 -> (operand as BaseFragment).context ?: (operand as BaseFragment).requireContext()
        // After the first cast operand is smart-cast, so the subtitle lookup needs none; the
        // dispatcher gets the activity and id 7.
        6 -> (operand as ProfileRecentViewActivity).getString(R.string.authen_require_profile_title).let { title -> LoginRequireAdapter(R.drawable.ic_empty_wishlist, title, operand.getString(R.string.authen_require_profile_last_view_sub_title), UiCallbackDispatcher(operand, 7)) }
        7 -> BrazeContentCardUtils.c((operand as Card))
        else -> (operand as ProductDetailActivity).let { activity ->
            activity.routable.toMain(activity)
            // Discards toMain's result so this branch always yields Unit.
            Unit
        }
    }
}
