/*
 * Reacts to LiveData emissions in one of two ways chosen by kind. Kind 0 treats the value as a
 * buy-now result for the confirm-variant bottom sheet: success closes the sheet and opens the
 * checkout screen with the returned quotation, an error shows a negative snackbar, and other
 * states do nothing. Any other kind treats the value as a refresh flag for the For You screen.
 */
package app.ui.callbacks2

import androidx.lifecycle.Observer
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModelImpl.BuyNowState
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.setEntryPointStateModel

class BuyNowStateObserver(val fragment: BaseFragment<*>, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (this.kind) {
            0 -> {
                // The unchecked cast throws if the observer is attached to a stream of another
                // type, so kind must match the LiveData it observes.
                val state = value as BuyNowState
                with(ConfirmVariantBottomSheetFragment) {
                    (fragment as ConfirmVariantBottomSheetFragment).run {
                        when (state) {
                            is BuyNowState.SuccessV2 -> {
                                // The dismiss callback runs before checkout is opened; when it is
                                // null the sheet is left to its own handling.
                                dismissCallback?.invoke()
                                // The address launcher is handed to checkout so that its result
                                // comes back to this fragment.
                                appRoutable.toCheckoutCompose(
                                    requireActivity(),
                                    quotation = state.result,
                                    launcher = launcherAddAddress,
                                    analyticEventModel =
                                    AnalyticsEventModel("Buy Now Button")
                                        .setEntryPointStateModel(
                                            AnalyticsPropertiesValue.PageEntryPointData.CheckoutPage.MY_PRODUCT_DETAIL_BUY_NOW_DIALOG_CLICK
                                        ),
                                )
                            }
                            is BuyNowState.Error -> {
                                // Only the error's message is shown; the state carries nothing
                                // else used here.
                                requireActivity().snackbarNegative(state.message)
                            }
                            else -> Unit
                        }
                    }
                }
            }
            else -> {
                // A null or non-Boolean emission throws here rather than being read as false.
                val shouldRefresh = value as Boolean
                ForYouFragment.run {
                    // False emissions are ignored; true always refreshes with the argument true.
                    if (shouldRefresh) {
                        (fragment as ForYouFragment).run { refresh(true) }
                    }
                }
            }
        }

    }
}
