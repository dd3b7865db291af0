/*
 * Dispatches one-argument UI callbacks: each instance pairs a receiver with a caseIndex, and
 * invoke casts the receiver, and the argument where the case uses it, to the types that case
 * expects, runs that case's action and returns Unit. No state is kept beyond the two constructor
 * values, so one class can serve as many different listeners. Any index without its own branch,
 * such as 7, 9 or anything above 10, falls into else, which expects a ProductDetailActivity and a
 * non-null Boolean.
 */
package app.ui.callbacks2

import android.view.View
import com.zalvator.app.ui.filter.adapter.FilterVisualColorAdapter
import com.zalvator.app.ui.notification.NotificationLandingActivity
import com.zalvator.app.ui.onboarding.OnBoardingActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.ui.questionnaire.user.SetUserDobFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.visible
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.designsystem.components.ModalActionSheet
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.auth.OtpModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.location.District
import com.zalvator.model.model.search.history.SearchHistoryModel

// Shared single-argument callback; caseIndex selects which behavior runs against receiver.
class UiActionLambda(val receiver: Any, val caseIndex: Int) : Function1<Any?, Any?> {
  /**
   * Every cast on receiver and arg is unchecked; a caseIndex paired with the wrong receiver or
   * argument type throws ClassCastException at call time, not at construction.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? {
    // The branch is chosen only by caseIndex, and the receiver's runtime type plays no part in the
    // choice.
    when (caseIndex) {
      0 -> {
        // Only the cast runs here, so this case fails only if the receiver is not a
        // ConfirmVariantBottomSheetFragment.
        receiver as ConfirmVariantBottomSheetFragment
        return Unit
      }
      1 -> {
        (receiver as SetUserDobFragment).apply {
          // userDob is assigned before eventDOBUpdated is called, so that call runs after the
          // input already holds selectedDate.
          viewModel.input.userDob = selectedDate
          viewModel.input.eventDOBUpdated()
        }
        return Unit
      }
      2 -> {
        (receiver as SearchDetailActivity).apply {
          (arg as SearchHistoryModel?)?.id?.let {
            // Runs only when both the model and its id are non-null; a null argument does nothing.
            searchViewModel.input.deleteSearchHistory(it)
          }
        }
        return Unit
      }
      3 -> {
        (receiver as AddressPickerBottomSheetDialogFragment).apply {
          (arg as District?)?.let {
            // A non-null District shows the button labelled with its districtName; because apply
            // returns the non-null button, the run branch below is reached only when the argument
            // is null, and it hides the button.
            binding.buttonSelectedDistrict.apply {
              visible()
              text = it.districtName
            }
          } ?: run {
            binding.buttonSelectedDistrict.gone()
          }
        }
        return Unit
      }
      4 -> {
        // A null ActionItem throws on this cast, because the type is not nullable.
        val item = arg as ModalActionSheet.ActionItem
        (receiver as ModalActionSheet).apply {
          // The incoming item is rewritten in place into a cancel action whose click closes this
          // sheet.
          item.text = context.getString(R.string.common_cancel)
          item.onClicked = {
            dismiss()
          }
        }
        return Unit
      }
      5 -> {
        (receiver as NotificationLandingActivity).apply {
          (arg as BrazeNotificationModel).also { item ->
            AnalyticsEventHelper.eventEntryPoint = "All Notification"
            // The entry point is set before both view model calls, and the click event is sent
            // before the content card update.
            viewModel.input.eventNotificationClicked(item)
            viewModel.input.updateContentCard(NotificationRequest(item.id, "ID"))

            // The status, passed through toDefaultValue, is used as an ordinal into
            // OrderNavigation; for example, status 2 picks the third constant.
            routable.toOrder(this, OrderNavigation.values()[item.status.toDefaultValue()])
          }
        }
        return Unit
      }
      6 -> {
        (receiver as OnBoardingActivity).apply {
          (arg as OtpModel?)?.let { otpModel ->
            if (otpModel.status == "SUCCESS") {
              // Only the exact string SUCCESS counts as success; any other status takes the error
              // path.
              questionnaireViewModel.input.eventOnboardStarted()
              routable.toAuth(this, phoneNumber, otpModel)
            } else {
              otpModel.errorCode?.apply {
                // The snackbar appears only when errorCode is non-null. Its text prefers error and
                // falls back to errorCode.
                snackbarNegative(otpModel.error ?: otpModel.errorCode ?: "Error")
              }
            }
          }
        }
        return Unit
      }
      8 -> {
        (receiver as ShopFragment).apply {
          resetScrollState()
        }
        return Unit
      }
      10 -> {
        (receiver as FilterVisualColorAdapter).apply {
          (arg as ProductFilterModel.Option).also { item ->
            item.code?.also { code ->
              if (visualSelectItems.any { it == code }) {
                // Toggles membership: a code that is already selected is removed, otherwise it is
                // added. An option with a null code leaves the selection unchanged.
                visualSelectItems.remove(code)
              } else {
                visualSelectItems.add(code)
              }
            }
            // onClick fires for every option, even one with a null code, and receives the count
            // read after the toggle.
            onClick.invoke(item, visualSelectItemCount)
          }
        }
        return Unit
      }
      else -> {
        (receiver as ProductDetailActivity).apply {
          (arg as Boolean?)!!.also { isOverlap ->
            binding.layoutHeader.setVisibility(if (isOverlap) View.VISIBLE else View.GONE)
            // The header and rvAnchor always share one visibility: both are VISIBLE when isOverlap
            // is true and both are GONE otherwise. A null argument throws at the !! above.
            binding.rvAnchor.setVisibility(if (isOverlap) View.VISIBLE else View.GONE)
          }
        }
        return Unit
      }
    }
  }
}
