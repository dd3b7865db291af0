/*
 * Each pointer event launches a CropPointerJob in the held scope with the crop state, the change
 * and onChange. Invoke returns once the job is launched, without waiting for it.
 */
package app.cropper.handlers

import androidx.compose.ui.input.pointer.PointerInputChange
import com.zalvator.component.cropper.CropPointerJob
import com.zalvator.component.cropper.state.CropState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CropPointerHandler(
    val cropState: CropState,
    val onChange: ((Any?) -> Unit)?,
    val scope: CoroutineScope
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        scope.launch(block = CropPointerJob(cropState, change, onChange))
    }
}
