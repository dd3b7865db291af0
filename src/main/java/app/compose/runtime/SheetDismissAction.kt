/*
 * Handles a sheet action by launching two independent coroutines in the given scope. One runs
 * OpenAppSettingsAction on the activity, and the other hides the sheet.
 */
package app.compose.runtime

import androidx.activity.ComponentActivity
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.maintenance.OpenAppSettingsAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetDismissAction(
    private val scope: CoroutineScope,
    private val activity: ComponentActivity,
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            OpenAppSettingsAction(activity)()
        }
        // The two launches run concurrently, with no ordering between them.
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            // invokeOnCompletion also runs on cancellation. The isVisible check clears the flag
            // only when the sheet really ended up hidden.
            if (!sheetState.isVisible) {
                visibleState.value = false
            }
        }
    }
}
