/*
 * A text-change callback that first writes the new text into the optional state when updating is
 * enabled, then forwards it to the caller's listener.
 */
package app.designsystem

import androidx.compose.runtime.MutableState

class ValueChangeHandler(
    private val state: MutableState<String>?,
    private val onValueChange: (String) -> Unit,
    private val shouldUpdateState: Boolean,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        if (shouldUpdateState) {
            state?.value = newValue
        }
        onValueChange(newValue)
    }
}
