/*
 * Selects one of three single-argument callbacks by the constructor's kind: it accepts a pointer
 * change and returns Unit, marks a navigation pop-up-to as inclusive, or builds an
 * AppCompatTextView for a Context.
 */
package app.ui.lambda

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.navigation.PopUpToBuilder

class AppCompatTextViewFactoryLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                arg as PointerInputChange
                Unit
            }
            1 -> {
                val popUpToBuilder = arg as PopUpToBuilder
                popUpToBuilder.inclusive = true
            }
            else -> {
                // Every kind other than 0 or 1 lands here, so the argument must be a Context or
                // the cast throws ClassCastException.
                val context = arg as Context
                AppCompatTextView(context)
            }
        }
    }
}
