/*
 * A call's only effect is a cast: type 0 expects a String, type 1 a FocusState, and any other type
 * an EmptyStateView. Any other argument type throws ClassCastException.
 */
package app.lambdas

import androidx.compose.ui.focus.FocusState
import com.zalvator.app.ui.customviews.EmptyStateView

// No-op callbacks; [type] selects which argument type is expected.
class SwitchCallback(val type: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                value as String
            }

            1 -> {
                value as FocusState
            }

            else -> {
                val view = value as EmptyStateView
            }
        }
    }
}
