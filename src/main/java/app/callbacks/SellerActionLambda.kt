/*
 * Runs one of several seller and chat actions on a target, chosen by an integer selector. These
 * include confirming a variant choice, building a maintenance deep-link template, starting a phone
 * call, fetching categories, flipping a Compose flag, and reading a webview-origin extra. The
 * selector must match the target's real type or the cast throws. Unmatched selectors run the
 * target as a plain callback.
 */
package app.callbacks

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.zalvator.app.R
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.maintenance.AdviceTipsActivity
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonVariationSelectBottomSheetFragment
import com.zalvator.app.ui.seller.compose.category.viewmodel.SellerCategoryViewModel
import com.zalvator.app.util.extensions.actionCallPhone
import com.zalvator.extension.toDefaultValue

/** Runs one of several actions on [target], chosen by [selector]. */
class SellerActionLambda(
    val target: Any?,
    val selector: Int
) : () -> Any {
    override fun invoke() = when (selector) {
        0 -> {
            (target as ComparisonVariationSelectBottomSheetFragment).run {
                // The selection is reported only when an id exists, but dismiss still runs with no
                // id, so the sheet always closes.
                selectedProductId?.let {
                    onSelectProduct(it)
                }
                dismiss()
            }
        }

        2 -> {
            // The activity serves only as a Context for the scheme and host strings, and the
            // branch returns the built URI as a String.
            val context = target as AdviceTipsActivity
            // Deep link template; the {...} segments are placeholders filled in later.
            Uri.Builder()
                .scheme(context.getString(R.string.app_scheme))
                .authority(context.getString(R.string.host_name))
                .appendPath("maintenance")
                .appendPath("advice-instruction")
                .appendPath("order")
                .appendPath("{orderId}")
                .appendPath("{shipmentId}")
                .appendPath("product")
                .appendPath("{productId}")
                .appendPath("maintenance")
                .appendPath("{SERVICE_ID}")
                .appendQueryParameter("source", "{SOURCE}")
                .appendQueryParameter("type", "{TYPE}")
                .build()
                .toString()
        }

        3 -> {
            (target as ChatWindowActivity).run {
                // The call is recorded as an analytics event before the dialer action starts.
                chatViewModel.input.eventChatCallInitiated(isInstaller)
                // A null phone number is passed through toDefaultValue rather than straight to the
                // call action.
                actionCallPhone(phoneNumber.toDefaultValue())
            }
        }

        5 -> (target as SellerCategoryViewModel).run {
            input.fetchSellerCategory()
        }

        // Writing true to a MutableState makes Compose readers of it recompose.
        7 -> {
            (target as MutableState<Boolean>).value = true
        }
        8 -> {
            (target as DeepLinkActivity).run {
                // If intent is null, the safe call yields a null Boolean, and toDefaultValue turns
                // it into the branch's result.
                val isFromWebview = intent?.getBooleanExtra("IS_LINK_FROM_WEBVIEW", false)
                isFromWebview.toDefaultValue()
            }
        }
        else -> (target as () -> Unit).invoke()
    }
}
