/*
 * Hides a bottom sheet in the given coroutine scope when invoked, then hands the sheet state and
 * visibility flag to a completion callback once that launched job finishes or is cancelled.
 */
package checkout

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import callbacks.CompletionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetCloseAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion(CompletionCallback(3, sheetState, visibleState))
    }
}
