/*
 * Holds a target and a case number and, on each call, casts the target to the type that case
 * expects and acts on it. Branches that only cause a side effect return Unit, and the others
 * return the object they build. A target of the wrong type throws a ClassCastException only when
 * invoke runs, not when the supplier is constructed.
 */
package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import app.ui.callbacks4.ActionDispatcher
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.profile.account.RetainConfirmListener
import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.app.ui.ugc.common.adapter.UGCHeaderWithRecommendHashtagAdapter
import com.zalvator.app.ui.variant.VariantBottomSheetFragment
import com.zalvator.di.R

/** Runs one of several small actions on [target], picked by [caseIndex]. */
class DialogActionSupplier(val target: Any?, val caseIndex: Int) : () -> Any? {

    /**
     * Any index other than 0 through 5, including a negative one, reaches the last branch and sets
     * the state flag to true.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            (target as VariantBottomSheetFragment).dismiss()
            Unit
        }
        1 -> {
            val fragment = target as ForYouFragment
            val appRoutable = fragment.appRoutable
            val activity = fragment.requireActivity()
            appRoutable.toIdeaVideoListing(activity)
            Unit
        }
        // Returns the new adapter rather than Unit, wiring the fragment into an ActionDispatcher
        // with case 2.
        2 -> UGCHeaderWithRecommendHashtagAdapter(ActionDispatcher(target as HomeTrendsLandingFragment, 2))
        3 -> {
            (target as SellerComposeActivity).routable.toMain(target)
            Unit
        }
        4 -> {
            val activity = target as ManageAccountActivity
            val title = activity.getString(R.string.account_retain_confirm_title)
            val description = activity.getString(R.string.account_retain_confirm_description)
            val accept = activity.getString(R.string.dialog_accept)
            val cancel = activity.getString(R.string.dialog_cancel)
            val dialog = CustomAlertDialog.newInstance(
                title, description, accept, cancel, R.color.blue_dark_100, R.color.white
            )
            // The listener gets both the dialog and the activity before show() is called, so it is
            // attached when the dialog first appears.
            dialog.setupListener(RetainConfirmListener(dialog, activity))
            // The tag names the dialog within the activity's fragment manager.
            dialog.show(activity.supportFragmentManager, "AccountRetainConfirmDialog")
            Unit
        }
        5 -> (target as List<*>).size
        else -> {
            (target as MutableState<Boolean>).value = true
            Unit
        }
    }
}
