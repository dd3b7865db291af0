/*
 * Checks a min/max pair with isInvalidRange, publishes the result to errorState, and forwards the
 * pair to onValidRange only when it passes.
 */
package app.compose.bridge

import androidx.compose.runtime.MutableState
import com.zalvator.app.compose.filter.util.isInvalidRange

class RangeValidator(
    private val errorState: MutableState<Boolean>,
    private val onValidRange: (String, String) -> Unit
) : (String, String) -> Unit {
    override fun invoke(min: String, max: String) {
        val hasError = isInvalidRange(min, max)
        errorState.value = hasError
        if (!hasError) {
            onValidRange(min, max)
        }
    }

}
