/*
 * Writes a String into the shared state: both kinds do the same thing, and any non-String value
 * throws.
 */
package app.blueprint.callbacks

import androidx.compose.runtime.MutableState

internal class StringStateSetter(private val kind: Int, private val state: MutableState<String?>) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> state.value = value as String
            else -> state.value = value as String
        }
    }
}
