/*
 * Selects one of four callbacks by kind: it accepts a pointer change, makes a pop-up-to inclusive,
 * turns any checkout state into Error, or tags the point-history list for tests.
 */
package app.ui.lambda

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.navigation.PopUpToBuilder
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState

class PointHistoryLambda(private val kind: Int) : (Any) -> Any {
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
            2 -> {
                arg as CheckOutUiState
                // The incoming state is only type-checked; the result is always Error.
                CheckOutUiState.Error
            }
            else -> {
                val semantics = arg as SemanticsPropertyReceiver
                // Kinds 3 and above tag the node "PointHistoryLazyColumn".
                semantics.testTag = "PointHistoryLazyColumn"
            }
        }
    }
}
