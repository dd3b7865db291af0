/*
 * Turns a pointer-end event into a CropPointerEndJob launched in the held scope. It passes the
 * change and onChange to the job rather than reporting or consuming the change itself.
 */
package app.cropper.handlers

import androidx.compose.ui.input.pointer.PointerInputChange
import com.zalvator.component.cropper.CropPointerEndJob
import com.zalvator.component.cropper.state.CropState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CropPointerEndHandler(
    val cropState: CropState,
    val onChange: ((Any?) -> Unit)?,
    val scope: CoroutineScope
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        scope.launch(block = CropPointerEndJob(cropState, change, onChange))
    }
}
