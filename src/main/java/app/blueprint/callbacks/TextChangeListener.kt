package app.blueprint.callbacks

import androidx.compose.runtime.MutableState

/**
 * Writes the new text into [state] when [updateState] is set, then always forwards it to [onChange].
 */
internal class TextChangeListener(
    private val state: MutableState<String>?,
    private val onChange: (String) -> Unit,
    private val updateState: Boolean,
) : (String) -> Unit {
    /**
     * Order matters: the state is written before onChange runs, so the callback sees the updated
     * state.
     */
    override fun invoke(text: String) {
        if (updateState) state?.value = text
        onChange(text)
    }
}
