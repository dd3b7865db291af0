/*
 * Turns a multi-touch transform gesture into crop-state work. Each callback launches a
 * CropGestureJob in the held scope with the centroid, pan, zoom, angle and pointers, then reports
 * crop data and consumes the change.
 */
package app.cropper.handlers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.zalvator.component.cropper.CropGestureJob
import com.zalvator.component.cropper.state.CropState
import com.zalvator.component.cropper.state.getCropData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CropGestureHandler(
    val cropState: CropState,
    val onChange: ((Any?) -> Unit)?,
    val scope: CoroutineScope
) : (Offset, Offset, Float, Float, PointerInputChange, List<*>) -> Unit {
    override fun invoke(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        gestureAngle: Float,
        changes: PointerInputChange,
        pointerList: List<*>
    ) {
        scope.launch(
            block = CropGestureJob(cropState, centroid, pan, zoom, gestureAngle, changes, pointerList)
        )
        // Crop data is read as soon as the job is launched, and invoke does not wait for that job
        // to finish.
        onChange?.invoke(getCropData(cropState))
        changes.consume()
    }
}
