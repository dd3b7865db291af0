/*
 * Runs one of three unrelated zero-argument actions picked by the branch number given at
 * construction. Each branch casts target and payload to the types it expects. Branch 0 sizes the
 * register consent dialog's web view. Branch 1 passes two strings to h_2.b and returns its result.
 * Any other branch hands a video message to the holder's failed-message delete callback.
 */
package callbacks2

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.braze.communication.dust.h_2
import com.zalvator.app.databinding.FragmentDialogRegisterConsentBinding
import com.zalvator.app.ui.auth.register.RegisterConsentDialogFragment
import com.zalvator.app.ui.chat.window.viewholder.MeVideoMessageViewHolder
import com.zalvator.model.model.chat.message.VideoMessageModel

class ConsentLayoutOrVideoAction(val branch: Int, val target: Any?, val payload: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                val t = target as RegisterConsentDialogFragment
                val p = payload as FragmentDialogRegisterConsentBinding
                // When the item has an optional part, the web view gets a fixed height. Otherwise
                // it wraps its content and the expand row is hidden.
                if (t.item.optional != null) {
                    // Fit the web view into the space left by the checkbox and expand rows
                    p.layoutScrollView.measuredHeight.let { offset ->
                        val checkboxHeight = p.layoutCheckbox.measuredHeight
                        val expandHeight = p.layoutExpand.measuredHeight
                        val params = p.webView.layoutParams
                        // Example: a 1200 px scroll view with a 200 px checkbox row and a 100 px
                        // expand row leaves 900 px. These are measured heights, so they are only
                        // meaningful after a layout pass, which ConsentOrReviewAction arranges
                        // through observeViewTree.
                        params.height = offset - checkboxHeight - expandHeight
                        p.webView.layoutParams = params
                    }
                } else {
                    p.webView.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    p.layoutExpand.isVisible = false
                }
                Unit
            }
            1 -> {
                val t = target as String
                val p = payload as String
                h_2.b(t, p)
            }
            else -> {
                val t = target as MeVideoMessageViewHolder
                val p = payload as VideoMessageModel
                // The callback is optional. Without one nothing happens, and the branch still
                // returns Unit.
                t.onDeleteFailedMessage?.invoke(p)
                Unit
            }
        }
    }
}
