/*
 * Stores both typed range bounds and sets the invalid flag from isInvalidRange. All three states
 * are written on every call, even when the range is invalid.
 */
package app.compose.bridge

import androidx.compose.runtime.MutableState
import com.zalvator.app.compose.filter.util.isInvalidRange

internal class RangeInputValidator(
    private val minState: MutableState<String>,
    private val maxState: MutableState<String>,
    private val invalidState: MutableState<Boolean>,
) : (String, String) -> Unit {
    override fun invoke(min: String, max: String) {
        minState.value = min
        maxState.value = max
        invalidState.value = isInvalidRange(min, max)
    }
}
