/*
 * Dispatches one callback to one of eleven screen actions, chosen by the integer kind fixed at
 * construction, so a single class can serve as the listener or lambda for many screens. Each
 * branch casts target and arg to the types that action needs, then calls into that fragment,
 * activity, view holder or navigation object. Kind 0 builds a radio button for each cancel reason,
 * and each button gets a click listener with its own kind. Every path that doesn't throw returns
 * Unit.
 */
package app.ui.actions4

import dalsatix.click.MultiTargetClickListener
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.gson.JsonSyntaxException
import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.base.BaseViewPagerChildFragment
import com.zalvator.app.ui.order.cancel.CancelReasonBottomSheetDialogFragment
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.viewholder.MiniCarouselViewHolder
import com.zalvator.app.util.extensions.openWebExternal
import com.zalvator.data.common.exception.GuestUnAuthorizeException
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.order.CancelReason
import com.zalvator.model.model.order.OrderCancelReasonModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getErrorMessage
import com.zalvator.app.ui.address.shipping.model.EditAddressAction
import java.io.EOFException

/**
 * Shared single-argument callback; [kind] selects which screen action runs on [target].
 */
class ActivityClickHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Each kind fixes the types of target and arg; a mismatched pair fails with
        // ClassCastException.
        when (kind) {
            // Kind 0 maps each CancelReason to an OrderCancelReasonModel built from its id, its
            // position as text and its localized title. It then adds one radio button per model to
            // the fragment's radio group in list order, so an empty list adds nothing.
            0 -> (arg as List<CancelReason>).run {
                map { reason: CancelReason -> with(target as CancelReasonBottomSheetDialogFragment) {
                    OrderCancelReasonModel(
                        reason.id,
                        reason.position.toString(),
                        getString(reason.title)
                    )
                } }.forEach { cancelReason: OrderCancelReasonModel -> with(target as CancelReasonBottomSheetDialogFragment) {
                    // generateViewId gives each button a fresh id, so buttons added to the same
                    // group don't share an id.
                    val radioButton = MaterialRadioButton(requireContext()).apply {
                        id = View.generateViewId()
                        text = cancelReason.title
                        // The click listener gets kind 1 along with the fragment and this reason,
                        // so a tap can report which reason was chosen.
                        setOnClickListener(MultiTargetClickListener(1, this@with, cancelReason))
                        setTextAppearance(requireContext(), R.style.TextAppearance_ZalvaTor_Caption3)
                        setTextColor(requireContext().getColorResource(R.color.grayscale_dark_300))
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )

                        // Only a reason whose position equals the view model's selected position
                        // starts checked. For example, a selected position of 2 checks the button
                        // whose reason has position 2, and no button is checked if no position
                        // matches.
                        if (viewModel.selectedReasonPosition == cancelReason.position) {
                            isChecked = true
                        }
                    }

                    binding.layoutRadioGroup.addView(radioButton)
                } }
                return Unit
            }
            // Kind 1 shows the throwable's localized message in a negative snackbar, and shows
            // nothing when that message is null.
            1 -> (arg as Throwable).run { (target as MyOrderDetailFragment).run { localizedMessage?.let {
                    requireActivity()
                        .snackbarNegative(message = it)
                } } }
            // Kind 2 shows a generic retry message for GuestUnAuthorizeException and no snackbar
            // for EOFException or JsonSyntaxException. Any other error shows the text from
            // getErrorMessage. Nothing appears while the fragment has no activity.
            2 -> (arg as Throwable).let { exception -> (target as BaseViewPagerChildFragment).run {
        if (exception is GuestUnAuthorizeException) {
            activity?.run {
                snackbarNegative(message = getString(R.string.common_system_error_please_try_again))
            }
        } else if (exception is EOFException || exception is JsonSyntaxException) {
            // Do nothing
        } else {
            activity?.run {
                snackbarNegative(message = getErrorMessage(exception))
            }
        }
    } }
            // Kind 3 opens the given string in the in-app web view.
            3 -> (arg as String).run { (target as ServiceInstallerFragment).openInAppWebView(arg) }
            4 -> (arg as String?).run {
        // Kind 4 accepts a null tracking number, and toDefaultValue converts it before the
        // external browser opens. The track-and-trace visit event is recorded first.
        val trackingNumber = arg
        with(target as TrackingFragment) {
            shipmentTimeLineViewModel.input.eventOrderTrackAndTraceVisited()
            requireActivity().openWebExternal(trackingNumber.toDefaultValue())
        }
    }
            // Kind 5 sets the shared AnalyticsEventHelper entry point before routing and passes
            // the same entry-point text in the event model.
            5 -> (arg as ProductModel).let { product ->
        AnalyticsEventHelper.eventEntryPoint = "Product Recently Viewed"
        (target as ProfileRecentViewActivity).run {
            routable.toProductDetail(
                context = this,
                product = product,
                analyticEvent = AnalyticsEventModel(
                    entryPoint = "Product Recently Viewed",
                    entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ProfilePage.RECENTLY_PRODUCT_CLICK
                )
            )
        }
    }
            // Kind 6 passes the notification model to the view holder's onTrigger.
            6 -> (arg as BrazeNotificationModel).run { (target as MiniCarouselViewHolder).onTrigger(arg) }
            // Kind 7 passes the address action to the activity's handler.
            7 -> (arg as EditAddressAction).run { (target as AddressComposeActivity).handleAddEditAction(arg) }
            // Kind 8 ignores arg, sets RESULT_OK with an empty Intent and then finishes, so the
            // caller receives that result.
            8 -> (target as QuestionnaireActivity).run {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
            // Kind 9 sets the navigation options to pop up to the graph's own id with inclusive
            // set, which also removes that destination from the back stack.
            9 -> (arg as NavOptionsBuilder).run {
        (target as NavHostController).graph.id.let {
            popUpTo(it) {
                inclusive = true
            }
        }
    }
            else -> (arg as AddressModel).let {
        (target as ProductDetailFragment).run {
            // Any kind not matched above reaches this branch, including negative values and values
            // of 10 or more. It saves the guest address, stores it as shippingAddress and pushes
            // it to the price section adapter.
            guestAddressViewModel.input.insertGuestAddress(it)
            shippingAddress = it
            priceSectionAdapter.value.updateAddress(it)
        }
    }
        }
        return Unit
    }
}
