/*
 * Packs several unrelated zero-argument actions into one function object: caseId picks the branch
 * when it is invoked, and first and second are cast to whatever that branch expects. A mismatched
 * caseId and argument pair therefore fails only at call time, with a ClassCastException. Case 0
 * builds an enabled redeemable reward button, case 3 navigates and yields Unit, and any other id
 * beyond 0–3 falls to the else branch, which takes second as the Bundle and first as the String.
 */
package app.ui.lambdas2

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import com.braze.Braze
import com.braze.managers.g_2
import com.braze.models.push.BrazeNotificationPayload
import com.zalvator.app.ui.loyalty.reward.model.RewardButtonState
import com.zalvator.app.ui.loyalty.reward.model.RewardButtonStateModel
import com.zalvator.app.ui.loyalty.reward.viewmodel.LoyaltyRewardDetailViewModelImpl
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.redeem.RewardDetailModel
import com.zalvator.routable.AppRoutable

/**
 * Zero-argument lambda whose work is chosen by [caseId]; [first] and [second] are the captured values.
 */
class ActionLambda(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    override operator fun invoke(): Any? = when (caseId) {
        // The localized REDEEMABLE text is a format template; the reward's redeemPoint, passed
        // through toDefaultValue and toCurrencyFormat, fills it, and true enables the button.
        0 -> RewardButtonStateModel(
            RewardButtonState.REDEEMABLE,
            (first as LoyaltyRewardDetailViewModelImpl).localizedResources.getString(RewardButtonState.REDEEMABLE.buttonText).format((second as RewardDetailModel).redeemPoint.toDefaultValue().toCurrencyFormat()),
            true
        )
        // Both captured values must be Strings here; the call's result is returned as is.
        1 -> Braze.O((first as String), (second as String))
        2 -> g_2.a((first as String), (second as View))
        3 -> {
            (first as AppRoutable).toMain((second as ComponentActivity))
            // Returning Unit explicitly makes this branch yield Unit whatever toMain returns.
            Unit
        }
        else -> BrazeNotificationPayload.Companion.d((second as Bundle), (first as String))
    }
}
