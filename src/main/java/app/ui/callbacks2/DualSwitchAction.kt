/*
 * Runs one of five actions picked by kind, with target and extra cast to the types that action
 * needs; a mismatched pair throws ClassCastException only when invoke runs. Side-effect branches
 * return Unit so the result is always non-null, and every kind above 3 falls to the dialog branch.
 */
package app.ui.callbacks2

import android.app.Dialog
import android.content.DialogInterface
import android.text.TextWatcher
import android.view.Window
import android.widget.EditText
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.base.LoadingCustomView
import com.zalvator.model.model.navigation.BottomNavigationTab
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.routable.AppRoutable

class DualSwitchAction(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        // Calls the target function with extra and drops its result.
        0 -> {
            (target as (InstallationItemModel) -> Any?).invoke(extra as InstallationItemModel)
            Unit
        }

        1 -> com.braze.managers.h_2.b(target as String, extra as String)

        2 -> {
            target as AppRoutable
            // Extra supplies the activity used to navigate to the main screen on the HOME tab.
            target.toMain(extra as BaseComposeActivity, BottomNavigationTab.HOME)
            Unit
        }

        3 -> {
            target as EditText
            target.removeTextChangedListener(extra as TextWatcher)
            Unit
        }

        else -> {
            target as LoadingCustomView
            // The dialog is built and returned but not shown; the caller decides when to show it.
            Dialog(target.context, com.zalvator.di.R.style.CustomViewLoadingStyle).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(com.zalvator.app.R.layout.view_loading_custom)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                setCancelable(true)
                // Cancelable, so a back press cancels and dismisses the dialog, which fires this
                // listener.
                setOnDismissListener(extra as DialogInterface.OnDismissListener)
            }
        }
    }
}
