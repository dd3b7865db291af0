/*
 * At drag start, launches a CropDragStartJob in the held scope with the start offset, the crop
 * state, the MutableState and both callbacks. Unlike the other crop handlers, the constructor
 * takes the scope first.
 */
package app.cropper.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.zalvator.component.cropper.CropDragStartJob
import com.zalvator.component.cropper.state.CropState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CropStartHandler(
    val scope: CoroutineScope,
    val onChange: ((Any?) -> Unit)?,
    val cropState: CropState,
    val state: MutableState<*>,
    val callback: ((Any?) -> Unit)?
) : (Offset) -> Unit {
    override fun invoke(value: Offset) {
        scope.launch(block = CropDragStartJob(onChange, cropState, value, state, callback))
    }
}
