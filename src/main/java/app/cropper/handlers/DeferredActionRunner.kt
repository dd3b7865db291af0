/*
 * Runs one deferred action picked by caseIndex. Target and payload are cast to the types that case
 * expects, so a caller must pair each index with matching objects or a ClassCastException follows.
 */
package app.cropper.handlers

import androidx.activity.ComponentActivity
import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.address.AddressNavigationActions
import com.zalvator.component.cropper.state.CropState
import com.zalvator.component.cropper.state.getCropData
import com.zalvator.routable.AppRoutable

/**
 * Runs one of several captured actions, chosen by [caseIndex].
 */
class DeferredActionRunner(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?
) : () -> Unit {
    /**
     * Case 1 (a Braze-internal payload call, BrazeNotificationPayload.c) went: nothing builds it.
     */
    override fun invoke() {
        // Every index other than 0 and 2 falls to the address branch, so 1 and 5 both start the
        // add-new-address flow.
        when (caseIndex) {
            0 -> {
                val onChange = target as ((Any?) -> Unit)?
                onChange?.invoke(getCropData(payload as CropState))
            }
            2 -> (target as AppRoutable).toMain(payload as ComponentActivity)
            else -> {
                (target as AddressComposeActivity).selectAddressViewModel.input
                    .eventAddNewShippingAddressStarted()
                (payload as AddressNavigationActions).navigateProfileToAddNewAddress()
            }
        }
    }
}
