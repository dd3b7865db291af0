package payment2

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

class SheetHideAndDismiss(
  private val sheetState: SheetState,
  private val onDismiss: () -> Unit,
  private val scope: CoroutineScope
) : () -> DisposableHandle {
  // Hides the sheet, then reports the dismissal once the hide has finished
  override fun invoke(): DisposableHandle {
    // onDismiss runs after the hide coroutine completes, even if it was cancelled.
    return scope.launch { sheetState.hide() }.invokeOnCompletion {
      // Checking visibility skips the dismissal when a cancelled hide left the sheet showing.
      if (!sheetState.isVisible) onDismiss()
    }
  }
}
