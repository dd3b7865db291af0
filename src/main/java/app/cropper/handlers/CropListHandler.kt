/*
 * Forwards a list to a CropListJob launched in the held scope, and hands onChange to the job
 * instead of calling it here.
 */
package app.cropper.handlers

import com.zalvator.component.cropper.CropListJob
import com.zalvator.component.cropper.state.CropState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CropListHandler(
    val cropState: CropState,
    val onChange: ((Any?) -> Unit)?,
    val scope: CoroutineScope
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        scope.launch(block = CropListJob(cropState, list, onChange))
    }
}
