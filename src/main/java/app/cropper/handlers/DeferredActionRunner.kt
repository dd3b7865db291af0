package app.cropper.handlers

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.braze.models.push.BrazeNotificationPayload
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
) : () -> Any? {
    /**
     * Only case 1 returns a real result; every other case returns Unit.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // A null callback skips the crop data report entirely.
                val onChange = target as ((Any?) -> Unit)?
                onChange?.invoke(getCropData(payload as CropState))
            }
            1 -> {
                val key = target as String
                return BrazeNotificationPayload.c(payload as Bundle, key)
            }
            // Navigates to the main screen using the given activity.
            2 -> (target as AppRoutable).toMain(payload as ComponentActivity)
            else -> {
                (target as AddressComposeActivity).selectAddressViewModel.input
                    .eventAddNewShippingAddressStarted()
                (payload as AddressNavigationActions).navigateProfileToAddNewAddress()
            }
        }
        // Unit is returned so that every case satisfies the () -> Any? signature.
        return Unit
    }
}
