/*
 * Wraps the hiding of a bottom sheet as a no-argument callback.
 */
package app.callbacks

import androidx.compose.material3.SheetState
import com.zalvator.app.ui.product.detail.bottomsheet.HideBottomSheetAction
import com.zalvator.app.ui.product.detail.bottomsheet.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the bottom sheet action for [sheetState] in [scope]. */
class SheetLaunchAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: (BottomSheetState) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so the caller continues before the sheet is hidden. If the scope
        // is cancelled, the hide is cancelled too.
        scope.launch { HideBottomSheetAction(sheetState, onDismiss)() }
    }
}
