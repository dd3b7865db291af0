/*
 * Dispatches on selector between two actions that share one (Any?) -> Any? signature. Selector 0
 * handles the confirm button of DeleteAccountReasonDialog. Any other selector passes the step data
 * payload, the host and a BrazeUser to SetCustomUserAttributeStep.a and returns its result. Each
 * cast assumes the caller paired arg, payload and host with the selector, and a mismatch throws
 * ClassCastException.
 */
package bc

import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.FragmentDialogDeleteAccountReasonBinding
import com.zalvator.app.ui.profile.account.dialog.DeleteAccountReasonDialog

class DeleteAcceptClickListener(
    val selector: Int,
    val payload: Any?,
    val host: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (selector) {
            0 -> {
                val button = arg as MaterialButton

                // The reason is read from the binding's etReason field at click time, not when the
                // listener is built.
                val reason = (payload as FragmentDialogDeleteAccountReasonBinding)
                    .etReason.text.toString()

                // Only a non-empty reason is handed on and closes the dialog
                if (reason.isNotEmpty()) {
                    val self = host as DeleteAccountReasonDialog
                    self.onReasonConfirmed.invoke(reason)
                    self.dismiss()
                }
                // Unit is returned whether or not the reason was empty.
                Unit
            }
            else -> {
                val user = arg as BrazeUser
                SetCustomUserAttributeStep.a(
                    payload as StepData,
                    host,
                    user,
                )
            }
        }
    }
}
