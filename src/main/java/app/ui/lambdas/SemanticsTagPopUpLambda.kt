/*
 * Depending on kind, sets a TitleSection or EmptyStateViewTitle test tag, type-checks a
 * FocusState, or makes a navigation popUpTo inclusive.
 */
package app.ui.lambdas

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.navigation.PopUpToBuilder

class SemanticsTagPopUpLambda(
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> (argument as SemanticsPropertyReceiver).testTag = "TitleSection"
            1 -> (argument as FocusState)
            // With inclusive set, the popUpTo destination itself is popped along with everything
            // above it.
            2 -> (argument as PopUpToBuilder).inclusive = true
            else -> (argument as SemanticsPropertyReceiver).testTag = "EmptyStateViewTitle"
        }
    }
}
