/*
 * Bundles two deferred actions behind one no-argument function, picked by an integer kind, with
 * both untyped arguments cast to what the chosen branch needs.
 */
package consent

import android.os.Bundle
import com.braze.models.push.BrazeNotificationPayload
import com.zalvator.app.ui.common.bottomsheet.HtmlWebViewBottomSheetDialogFragment
import com.zalvator.app.ui.common.consent.dialog.ConsentDialog
import com.zalvator.model.model.common.consent.TermAndConsentDetailModel

class ConsentOrPayloadAction(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : Function0<Any?> {
    // Kind 0 reads a value from a push payload bundle; any other kind shows the consent detail sheet.
    override fun invoke(): Any? = (when (kind) {
        0 -> {
            // These casts throw ClassCastException if the arguments passed do not match the kind.
            val action = arg1 as String
            val titleKey = arg2 as Bundle
            BrazeNotificationPayload.i(titleKey, action)
        }

        else -> {
            val data = arg1 as TermAndConsentDetailModel
            val callback = arg2 as ConsentDialog
            // When the model has no detail HTML, no sheet is shown.
            data.detail?.let { html ->
                val title = data.title
                // The sheet goes on the dialog's child fragment manager, so it lives under the
                // dialog rather than the activity.
                HtmlWebViewBottomSheetDialogFragment.newInstance(title, html)
                    .show(callback.childFragmentManager, "WebViewBottomSheetDialogFragment")
            }
            // Every call in this branch returns Unit, whether or not a sheet was shown.
            Unit
        }
    })
}
