/*
 * Runs one of three deferred register-flow actions chosen by the branch number. Branch 0 shows a
 * term's HTML detail in a bottom sheet. Branch 1 routes an activity to the main screen. Any other
 * branch passes a string and an object reference to ReflectionUtils.e and returns its result.
 */
package callbacks2

import androidx.activity.ComponentActivity
import com.braze.support.ReflectionUtils
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.common.bottomsheet.HtmlWebViewBottomSheetDialogFragment
import com.zalvator.model.model.common.consent.TermAndConsentDetailModel
import com.zalvator.routable.AppRoutable
import kotlin.jvm.internal.Ref

class DeferredRegisterAction(val branch: Int, val target: Any?, val payload: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                val t = target as TermAndConsentDetailModel
                val detail = t.detail
                // A term with no detail shows nothing. Otherwise the sheet is added through the
                // fragment's child fragment manager under a fixed tag.
                if (detail != null) {
                    val p = payload as RegisterFragment
                    HtmlWebViewBottomSheetDialogFragment.newInstance(
                        t.title,
                        detail
                    ).show(
                        p.childFragmentManager, "PdfBottomSheetDialogFragment"
                    )
                }
                Unit
            }
            1 -> {
                val t = target as AppRoutable
                val p = payload as ComponentActivity
                t.toMain(p)
                Unit
            }
            else -> {
                val t = target as String
                val p = payload as Ref.ObjectRef<*>
                ReflectionUtils.e(t, p)
            }
        }
    }
}
