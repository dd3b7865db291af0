/*
 * Calls the branch chosen by the constructor's kind on each input. Kinds 0, 1, 2 and 4 only cast
 * the input to a fixed type and return Unit. Kind 3 returns the input as it is.
 */
package app.callbacks2

import androidx.activity.OnBackPressedCallback
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface
import com.google.android.material.button.MaterialButton
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

class ScreenCallbacks(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                (input as OnBackPressedCallback)
return Unit
            }
            1 -> {
                (input as String)
return Unit
            }
            2 -> {
                (input as MaterialButton)
return Unit
            }
            3 -> {
                // Identity: hands the input back unchanged
return input
            }
            4 -> {
                (input as RecentPaymentMethodModel)
return Unit
            }
            else -> {
                // Every kind other than 0 to 4 lands here. The input must be a Double, and the
                // result of BannerJavascriptInterface.i is returned as is.
                return BannerJavascriptInterface.i(input as Double)
            }
        }
    }
}
