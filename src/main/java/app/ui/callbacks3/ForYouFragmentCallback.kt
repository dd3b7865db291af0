/*
 * Routes a one-argument callback to one screen action, picked by the integer given at
 * construction. Each branch casts activityObj to one screen and p1 to the model that screen emits,
 * then navigates, updates views or forwards to a view model. Host and type must be paired
 * correctly when the callback is built, or the first invoke fails with a ClassCastException. Types
 * 0 to 5 have their own branches, and every other value falls through to the payment-failure
 * branch.
 */
package app.ui.callbacks3

import android.text.method.LinkMovementMethod
import android.view.View
import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.setPartClickable
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.consent.TermAndConsentModel
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel
import com.zalvator.model.model.ugc.UGCUserModel
import app.profile.UgcCreatorClickHandler
import callbacks2.DeferredRegisterAction

/**
 * activityObj is the screen the branch acts on, and type fixes the branch for the object's whole
 * lifetime; both are JvmField, so Java code reads them as plain fields.
 */
class ForYouFragmentCallback(@JvmField val activityObj: Any, @JvmField val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val tips = p1 as AfterSalesServiceModel
                // The static entry-point field is written before the click event and the
                // navigation, so anything that reads it during this tap gets this value.
                AnalyticsEventHelper.eventEntryPoint = "For You Tab"
                val host = this.activityObj as ForYouFragmentV2
                val productId = tips.productId
                val orderNumber = tips.orderNumber
                val shipmentId = tips.shipmentId
                val vm = host.forYouViewModelV2
                vm.input.eventPersonalizedAdviceTabClicked(tips)
                host.appRoutable.toAdviceTips(
                    host.requireContext(),
                    orderNumber,
                    shipmentId,
                    productId
                )
            }

            1 -> {
                val host = this.activityObj as VerifyOTPFragment
                // The OTP fields are cleared and the SMS retriever is restarted before the retry
                // event reaches the view model.
                host.resetOtpFields()
                host.startSmsRetriever2()
                host.getAuthViewModel().input.otp
                host.getAuthViewModel().input.eventOtpRetryRequested()
            }

            2 -> {
                val terms = (p1 as TermAndConsentModel).required.toDefaultValue()
                val host = this.activityObj as RegisterFragment
                // Without LinkMovementMethod, the clickable spans added below would not receive
                // taps.
                host.binding.tvTerm.movementMethod = LinkMovementMethod.getInstance()
                val termsPrefix = terms.firstOrNull()?.let { firstTerm ->
                    host.binding.tvTerm.resources.getString(R.string.register_term_phrase_prefix)
                        .format(firstTerm.title)
                }
                // With an empty list the prefix contributes no text; the same holds for the
                // suffix.
                var termsList = "" + termsPrefix.orEmpty()
                // Only titles strictly between the first and the last are joined here. With three
                // terms A, B and C the text is prefix(A) + ", B" + suffix(C); with two terms it is
                // prefix(A) + suffix(B).
                if (terms.size > 2) {
                    terms.slice(1 until terms.size - 1).forEach { term ->
                        termsList += ", ${term.title}"
                    }
                }
                val termsSuffix = terms.lastOrNull()?.let { lastTerm ->
                    host.binding.tvTerm.resources.getString(R.string.register_term_phrase_suffix)
                        .format(lastTerm.title)
                }
                host.binding.tvTerm.text = termsList + termsSuffix.orEmpty()
                // Titles are made clickable only after the full text is set. Each one gets its own
                // DeferredRegisterAction of type 0, holding that term and the fragment.
                terms.forEach {
                    host.binding.tvTerm.setPartClickable(
                        it.title,
                        onClick = DeferredRegisterAction(
                            0,
                            it,
                            host
                        )
                    )
                }
            }

            3 -> {
                val isClosed = p1 as Boolean
                val host = this.activityObj as ChatEntryPointFragment
                // Only true shows the closed-state view; false hides it with GONE, so it takes no
                // layout space.
                host.binding.closeStateView.visibility = when (isClosed) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }

            4 -> {
                val products = p1 as List<Nothing>?
                val host = this.activityObj as IdeaPostDetailActivity
                val productListingCompactAdapter = host.productListingAdapter
                // A null or empty list removes the spacer, title and product adapters from the
                // concat adapter, so the product section disappears. Otherwise the list replaces
                // the product adapter's items.
                if (products.isNullOrEmpty()) {
                    val concatAdapter = host.concatAdapter
                    concatAdapter.value.removeAdapter(host.emptySpaceAdapter.value)
                    concatAdapter.value.removeAdapter(host.feedTitleAdapter.value)
                    concatAdapter.value.removeAdapter(productListingCompactAdapter.value)
                } else {
                    productListingCompactAdapter.value.setItems(products)
                }
            }

            5 -> {
                val user = p1 as UGCUserModel
                val host = this.activityObj as ProfileFragment
                // The button is visible only when the user can create a post, but the delayed
                // click handler is attached either way.
                host.binding.btnMyUgcPost.visibility =
                    if (user.canCreatePost()) View.VISIBLE else View.GONE
                host.binding.btnMyUgcPost.setOnDelayClickable(
                    UgcCreatorClickHandler(
                        host,
                        user
                    )
                )
            }

            else -> {
                // Reached for any type other than 0 to 5.
                val action = p1 as PaymentFailAction
                val host = this.activityObj as OrderDetailComposeActivity
                // ContactSupport opens an external link read from a string resource, and
                // BackToMyOrder closes the order-detail activity.
                when (action) {
                    is PaymentFailAction.ContactSupport -> host.routable.openLinkExternal(
                        host,
                        host.getString(com.zalvator.app.R.string.line_zalvator)
                    )

                    is PaymentFailAction.BackToMyOrder -> host.finish()
                }
            }
        }
    }
}
