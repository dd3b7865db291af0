/*
 * When called with false, launches SheetHideEffect on the sheet state in the given scope, then
 * runs a MultiEventHandler built from the sheet state and pendingCardRemoval once that job ends.
 */
package app.payment.lambdas

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.ui.callbacks8.MultiEventHandler
import com.zalvator.app.ui.payment.compose.card.add.SheetHideEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Passed where a (Boolean) -> Unit is expected.
class SheetHideLambda(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val pendingCardRemoval: MutableState<*>,
) : Function1<Boolean, Unit> {
    public operator override fun invoke(p1: Boolean) {
        // A true argument does nothing.
        if (!p1) {
            val state = sheetState
            val job = scope.launch { SheetHideEffect(state) }
            val completionHandler = MultiEventHandler(2, state, pendingCardRemoval)
            // invokeOnCompletion also fires on failure or cancellation, so the handler runs even
            // if hiding is interrupted.
            job.invokeOnCompletion(handler = completionHandler)
        }
    }
}
