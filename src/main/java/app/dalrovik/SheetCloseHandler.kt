/*
 * Hides a bottom sheet when told nothing changed, with no effect for true. It then registers
 * ActionHandler index 0 as the hide job's completion callback, which clears the visibility flag
 * once the sheet is no longer visible.
 */
package app.dalrovik

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetCloseHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isChanged: Boolean) {
        if (!isChanged) {
            scope.launch { sheetState.hide() }
                .invokeOnCompletion(ActionHandler(0, sheetState, visibleState))
        }
    }
}
