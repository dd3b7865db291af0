/*
 * Supplies an adapter or performs a small side effect, chosen by tag, using the object held in
 * target. Tags 0 and 2 build adapters for their fragments. The other tags pass target to the Braze
 * in-app message manager, run a lambda, decrement or reset Compose state, or send BackToMyOrder to
 * a payment-fail handler.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction
import com.zalvator.app.ui.profile.adapter.ProfileIdeaBoardAdapter
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment
import com.zalvator.di.R
import app.ui.callbacks2.ScreenEventCallback
import com.zalvator.designsystem.compose.dropdown.defaultOptions

class TaggedSupplier(val target: Any, val tag: Int) : Function0<Any?> {
    /**
     * Tags above 5 and negative tags all reach the else branch, so target must then be a
     * PaymentFailAction handler.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> {
            with(target as ForYouFragment) {
                    val size =
                        resources.getDimension(R.dimen.space_2_5).toInt()
                    val emptySpaceAdapter =
                        EmptySpaceAdapter(
                            requireContext(),
                            size,
                        )
                    emptySpaceAdapter.show(false)
                    emptySpaceAdapter
                }
        }
        1 -> BrazeInAppMessageManager.t(target as IInAppMessage)
        2 -> {
            with(target as IdeaBoardFragment) {
                ProfileIdeaBoardAdapter(
                    ScreenEventCallback(this, 6)
                )
            }
        }

        3 -> { (target as () -> Unit).invoke(); Unit }
        // Nothing guards a lower bound, so a state holding 0 becomes -1. The block ends in an
        // assignment, so this branch returns Unit.
        4 -> with(target as MutableIntState) { intValue = intValue - 1 }
        5 -> {
            // The dropdown defaults are read before the state is reset
            defaultOptions
            // Only false is ever written, so this branch can clear the flag but never set it.
            with(target as MutableState<Boolean>) {
                    value = false
                }
        }

        else -> { (target as (PaymentFailAction) -> Unit).invoke(PaymentFailAction.BackToMyOrder); Unit }
    }
}
