/*
 * Dispatches one-argument UI callbacks by kind. The kinds toggle the image picker's loading view,
 * register a push token with SendBird, reload an idea board, drive checkout actions from
 * bottom-sheet state, open the loyalty landing from the profile, and go back from a post detail
 * screen. Every branch returns Unit. Several branches cast the argument only to check its type and
 * then act on the target alone.
 */
package app.ui.callbacks6

import android.widget.FrameLayout
import com.google.android.material.card.MaterialCardView
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.app.ui.compose.component.BottomSheetState
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.sendbird.android.SendBird
import app.ui.callbacks5.TrendsVideoRefreshCallback
import kotlinx.coroutines.channels.ProducerScope

/**
 * Each kind expects its own target and arg types; a wrong pairing throws ClassCastException.
 */
class UiEventCallback(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * For kind 1 the target must be a ProducerScope, which is wrapped in
     * TrendsVideoRefreshCallback and passed to SendBird as the registration handler.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val loading = arg as Boolean
                val companion = ImagePickerActivity.Companion
                target as ImagePickerActivity
                if (loading) {
                    target.showLoadingView()
                } else {
                    target.dismissLoadingView()
                }
                return Unit
            }
            1 -> {
                SendBird.registerPushTokenForCurrentUser(arg as String, TrendsVideoRefreshCallback(target as ProducerScope<Unit>))
                return Unit
            }
            2 -> {
                // The IdeaBoardModel's contents are never read, so any board delivered here
                // triggers the same refresh.
                arg as IdeaBoardModel
                target as IdeaBoardDetailActivity
                target.shouldRefresh = true
                target.reload()
                return Unit
            }
            3 -> {
                // First state only resets the action; second state also triggers payment
                when ((arg as BottomSheetState).ordinal) {
                    0 -> (target as CheckoutViewModel).input.resetActionState()
                    1 -> {
                        target as CheckoutViewModel
                        target.input.resetActionState()
                        target.input.actionPayNow()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            4 -> {
                arg as FrameLayout
                val companion = ProfileFragment.Companion
                target as ProfileFragment
                target.openLoyaltyLanding()
                return Unit
            }
            else -> {
                // The card is only type-checked, and the back action goes to the activity.
                arg as MaterialCardView
                (target as UGCPostDetailActivity).onBackPressed()
                return Unit
            }
        }
    }
}
