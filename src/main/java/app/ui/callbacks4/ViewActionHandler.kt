/*
 * Runs one callback through one of nine behaviours fixed by actionIndex at construction, each
 * applied to the receiver with the incoming value. Indexes 0 to 7 cover OTP login, a register
 * error snackbar, an Int state write, chat skeleton loading, a tax invoice request, post author
 * binding, the profile login state and payment-success navigation. Any other index runs the
 * saved-card login route. Each branch casts receiver and value without a check, so a wrong index
 * and receiver pair throws ClassCastException when the callback runs, not when it is built.
 */
package app.ui.callbacks4

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.runtime.MutableState
import com.ethanhua.skeleton.Skeleton
import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.idea.post.model.PostAuthorUiModel
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.app.ui.payment.success.model.PaymentSuccessAction
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.payment.ProfileSavedCardActivity
import com.zalvator.app.util.extensions.putParcelableExtra
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.order.TabMyOrderState
import com.zalvator.style.util.extension.hideKeyboard

// Shared callback whose behaviour is chosen by actionIndex; receiver is the object the callback acts on.
class ViewActionHandler(
    val receiver: Any?,
    val actionIndex: Int,
) : (Any?) -> Any? {
    /**
     * Every branch, including each arm of the payment-success branch, evaluates to Unit.
     */
    override fun invoke(value: Any?): Any? = when (actionIndex) {
        0 -> {
            // Hides the keyboard, then submits the fragment's current otpCode to the view model.
            with(receiver as VerifyOTPFragment) {
                hideKeyboard()
                authViewModel.input.loginWithOtp(otpCode)
            }
            Unit
        }
        // The value must be a Throwable. The snackbar text falls back from message to
        // localizedMessage to toString(), so a throwable without a message still shows its class
        // name.
        1 -> {
            (receiver as RegisterFragment).requireActivity().snackbarNegative(
                (value as Throwable).run { message ?: localizedMessage ?: toString() },
            )
            Unit
        }
        // Writing the Compose state makes its readers recompose.
        2 -> (receiver as MutableState<Int>).run { this.value = value as Int }
        3 -> (receiver as ChatEntryPointFragment).run {
            val loading = value as Boolean
            // True shows the list and stores a newly bound shimmer skeleton on the fragment. False
            // hides the list and the stored skeleton, and the safe call does nothing if no
            // skeleton was ever shown.
            if (loading) {
                binding.rvSkeletonLoading.visibility = View.VISIBLE
                skeleton = Skeleton.bind(binding.rvSkeletonLoading).load(com.zalvator.app.R.layout.item_chat_skeleton)
                    .color(com.zalvator.di.R.color.skeleton_shimmer)
                    .show()
            } else {
                binding.rvSkeletonLoading.visibility = View.GONE
                skeleton?.hide()
            }
            Unit
        }
        // The receiver is another callback: the AddressModel value is wrapped in a
        // RequestTaxInvoice checkout action and passed on to it.
        4 -> {
            (receiver as (Any?) -> Any?).invoke(CheckoutActions.RequestTaxInvoice(value as AddressModel))
            Unit
        }
        5 -> (receiver as IdeaPostDetailActivity).run {
            // A null value is accepted and clears the adapter's author model.
            postAuthorAdapter.postAuthorUiModel = value as PostAuthorUiModel?
            Unit
        }
        6 -> (receiver as ProfileFragment).run {
            val loginRequired = value as Boolean
            // When login is required, only the login button stays visible, the avatar is reset to
            // the placeholder and the UGC post button is hidden. Otherwise the profile views
            // appear and the UGC user is fetched, and btnMyUgcPost keeps whatever visibility it
            // had.
            binding.apply {
                btnLoginRequire.visibility = if (loginRequired) View.VISIBLE else View.GONE
                layoutUserProfile.visibility = if (loginRequired) View.GONE else View.VISIBLE
                imgSettings.visibility = if (loginRequired) View.GONE else View.VISIBLE
                if (loginRequired) ivProfile.setImageResource(com.zalvator.di.R.drawable.img_profile_placeholder)
            }
            if (!loginRequired) {
                profileViewModel.input.fetchUGCUser()
            } else {
                binding.btnMyUgcPost.visibility = View.GONE
            }
            Unit
        }
        7 -> (receiver as OrderDetailComposeActivity).run {
            when (val action = value as PaymentSuccessAction) {
                is PaymentSuccessAction.BackToMyOrderClicked -> {
                    // Both back actions return RESULT_OK with TabMyOrderState.OrderToShip under
                    // TAB_SELECTED before finishing, so the caller can choose that tab.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putParcelableExtra(
                            "TAB_SELECTED",
                            TabMyOrderState.OrderToShip,
                        )
                    },)
                    finish()
                }
                is PaymentSuccessAction.ServiceBookingClick -> {
                    // Clears the task's activities first, then asks routable for the profile, the
                    // orders on the SHIP tab and the booking web view, in that order.
                    finishAffinity()
                    routable.toProfile(activity = this)
                    routable.toOrder(
                        activity = this,
                        tab = OrderNavigation.SHIP,
                    )
                    routable.toInAppWebView(
                        activity = this,
                        websiteUrl = action.serviceBookingUrl,
                    )
                    Unit
                }
                is PaymentSuccessAction.Back -> {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putParcelableExtra(
                            "TAB_SELECTED",
                            TabMyOrderState.OrderToShip,
                        )
                    },)
                    finish()
                }
            }
        }
        else -> (receiver as ProfileSavedCardActivity).run {
            // Any index not listed above ends here: it logs a login start tagged "Saved Card" and
            // then routes to auth with true.
            mainViewModel.input.eventLoginInitiate(
                "Saved Card",
            )
            routable.toAuth(this, true)
            Unit
        }
    }

}
