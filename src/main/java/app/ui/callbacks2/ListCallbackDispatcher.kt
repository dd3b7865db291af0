/*
 * Turns an integer kind into one of several single-argument actions on a target whose type depends
 * on that kind. Target and arg are cast inside each branch, so a mismatch throws
 * ClassCastException only when invoked. Because the when has no else, kinds without a branch, such
 * as 5 or 8, do nothing.
 */
package app.ui.callbacks2

import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.onboarding.OnBoardingActivity
import com.zalvator.app.ui.product.detail.bottomsheet.LicenseInfoItem
import com.zalvator.app.ui.product.detail.customviews.ActionProductView
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.model.model.product.AreaCalculationArgs
import com.zalvator.model.model.product.detail.LicenseInformationModel
import com.zalvator.model.model.product.detail.VariantAction

class ListCallbackDispatcher(val target: Any?, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // A null variantActionCallback makes this a no-op; otherwise arg, which must be
            // AreaCalculationArgs, is wrapped in an AreaChange action.
            0 -> (target as ConfirmVariantBottomSheetFragment).variantActionCallback?.invoke(
                VariantAction.AreaChange(arg as AreaCalculationArgs)
            )
            // A null target or null data falls back to an empty list, so no rows are added;
            // otherwise each license entry adds one item to the LazyListScope passed as arg.
            1 -> ((target as LicenseInformationModel?)?.data ?: emptyList()).forEach {
                (arg as LazyListScope).item {
                    LicenseInfoItem(it)(this)
                }
            }
            2 -> (target as ActionProductView).onBookmarkButtonClick.invoke()
            // Clears the coupon first, then fetches the cart; arg is ignored.
            3 -> (target as MyCartV2ViewModel).also { it.input.clearCouponCode(); it.input.fetchMyCart() }
            4 -> (target as AddressPickerBottomSheetDialogFragment).binding.tabLayout.apply {
                (0 until tabCount).forEach {
                    // Tabs below the given index are clickable and the rest are not; for example arg
                    // = 2 enables tabs 0 and 1. A null arg throws on the non-null assertion.
                    getTabAt(it)?.view?.isClickable = (arg as Int?)!! > it
                    // Only the tab whose index equals arg is selected.
                    if ((arg as Int?) == it) getTabAt(it)?.select()
                }
            }
            6 -> {
                val activity = target as OnBoardingActivity
                try {
                    // The PendingIntent cast sits inside the try, so a wrong arg type is swallowed
                    // by the catch just like a failed launch.
                    activity.phoneHintLauncher.launch(
                        IntentSenderRequest.Builder(arg as PendingIntent).build()
                    )
                } catch (ex: Exception) {
                    // a failed launch is ignored
                }
            }
            // A null target is a no-op; arg is ignored.
            7 -> (target as (() -> Unit)?)?.invoke()
        }
    }
}
