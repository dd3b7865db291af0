package app.blueprint.callbacks

import androidx.compose.runtime.MutableState

/** State updater selected by [mode]: mode 0 stores the text, any other mode replaces the second entry of a three-element list with the new flag. */
internal class ListStateUpdater(private val mode: Int, private val state: MutableState<Any?>) : (Any?) -> Any {
    @Suppress("unchecked_cast")
    override fun invoke(value: Any?): Any = when (mode) {
        // No length limit is applied here, unlike StateValueSetter.
        0 -> { state.value = value as String }
        else -> { val v = value as Boolean; state.value = arrayOf((state.value as List<Any>)[0], v, (state.value as List<Any>)[2]).toList() }
    }
}
