/*
 * Callback that writes each incoming value into the wrapped Compose state, casting it according to
 * kind.
 */
package app.compose.state

import androidx.compose.runtime.MutableState

class StateUpdateHandler(
    private val kind: Int,
    private val state: MutableState<Any?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 expects a Boolean and any other kind expects a String; a value of another type
        // fails the cast and throws.
        when (kind) {
            0 -> state.value = value as Boolean
            else -> state.value = value as String
        }
    }
}
