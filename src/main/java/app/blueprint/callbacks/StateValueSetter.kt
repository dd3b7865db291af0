package app.blueprint.callbacks

import androidx.compose.runtime.MutableState

/** Two state setters selected by [mode]: mode 0 stores the text cut to 16 characters, any other mode stores a boolean flag. */
internal class StateValueSetter(private val mode: Int, private val state: MutableState<Any?>) : (Any?) -> Any {
    @Suppress("unchecked_cast")
    override fun invoke(value: Any?): Any = when (mode) {
        // Longer input is cut silently; for example a 20-character entry keeps only its first 16
        // characters.
        0 -> { state.value = (value as String).take(16) }
        else -> { state.value = value as Boolean }
    }
}
