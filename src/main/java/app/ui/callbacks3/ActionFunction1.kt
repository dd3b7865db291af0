/*
 * Runs one of several single-argument UI actions, chosen by the captured case number, on an
 * untyped captured target. The incoming argument is cast to the type its case expects, such as a
 * card action, message text, model, error or placement scope. Most cases run a side effect and
 * return Unit.
 */
package app.ui.callbacks3

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.layout.Placeable
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.payment.compose.card.model.PaymentMyCardAction
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.service.installer.PopularDetailModel

/**
 * One-argument callback that runs one of several actions, chosen by [caseId], on the captured [target].
 */
class ActionFunction1(val target: Any?, val caseId: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            1 -> {
                // Only BackClick is handled here; any other card action throws
                // NoWhenBranchMatchedException.
                when (arg as PaymentMyCardAction) {
                    PaymentMyCardAction.BackClick -> {
                        (target as CheckoutComposeActivity).onBackPressedDispatcher.onBackPressed()
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            2 -> {
                (target as MyOrderDetailFragment).requireActivity().snackbarNegative(arg as String)
                Unit
            }

            3 -> {
                val fragment = target as ServiceInstallerFragment
                // The model is stored on the fragment before auth starts, so that the login result
                // passed as resultLogin can find it.
                fragment.popularDetail = arg as PopularDetailModel?
                fragment.savedUrl = null
                fragment.appRoutable.toAuth(fragment.fragmentActivity, false, fragment.resultLogin)
                Unit
            }

            5 -> {
                // The throwable is only type-checked and then ignored, so any error leads to the
                // same empty-wishlist message.
                arg as Throwable?
                (target as WishlistFragment).showEmptyWishlistMessage()
                Unit
            }

            6 -> {
                arg as String?
                val activity = target as CreateUGCPostActivity
                // The created id may be null.
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("CREATED_POST_ID", arg)
                })
                // setResult runs before finish, so the calling screen receives RESULT_OK and the
                // extra.
                activity.finish()
                Unit
            }

            else -> {
                // arg must be the PlacementScope, since placeRelative is only callable inside it;
                // in right-to-left layouts the zero offset is mirrored. Unlisted case numbers such
                // as 4 also land here.
                with(arg as Placeable.PlacementScope) {
                    (target as Placeable).placeRelative(0, 0)
                }
                Unit
            }
        }
    }
}
