/*
 * On pointer up, launches a CropPointerUpJob in the held scope with the crop state and onChange.
 * Invoke returns right after launching, without waiting for the job.
 */
package app.cropper.handlers

import androidx.compose.ui.input.pointer.PointerInputChange
import com.zalvator.component.cropper.CropPointerUpJob
import com.zalvator.component.cropper.state.CropState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CropPointerUpHandler(
    val cropState: CropState,
    val onChange: ((Any?) -> Unit)?,
    val scope: CoroutineScope
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        scope.launch(block = CropPointerUpJob(cropState, onChange))
    }
}
