/*
 * Kind 0 only casts the input to FocusState. Every other kind sets the "AppBarTitle" test tag on a
 * semantics receiver. Both paths return Unit.
 */
package app.functions

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class AppBarTitleSemantics(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                (input as FocusState)
return Unit
            }
            else -> {
                (input as SemanticsPropertyReceiver).testTag = "AppBarTitle"
return Unit
            }
        }
    }
}
