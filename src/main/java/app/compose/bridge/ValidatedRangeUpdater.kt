/*
 * Stores both range bounds and the invalid flag the same way RangeInputValidator does, and also
 * forwards the pair to onValidRange, but only when isInvalidRange reports the pair as valid.
 */
package app.compose.bridge

import androidx.compose.runtime.MutableState
import com.zalvator.app.compose.filter.util.isInvalidRange

internal class ValidatedRangeUpdater(
    private val minState: MutableState<String>,
    private val maxState: MutableState<String>,
    private val invalidState: MutableState<Boolean>,
    private val onValidRange: (String, String) -> Unit,
) : (String, String) -> Unit {
    override fun invoke(min: String, max: String) {
        // The text and the flag are updated even for an invalid pair, so the fields keep what was
        // typed while the callback is held back.
        minState.value = min
        maxState.value = max
        val isInvalid = isInvalidRange(min, max)
        invalidState.value = isInvalid
        if (!isInvalid) onValidRange(min, max)
    }
}
