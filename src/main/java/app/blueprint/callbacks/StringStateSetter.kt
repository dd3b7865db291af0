package app.blueprint.callbacks

import androidx.compose.runtime.MutableState

internal class StringStateSetter(private val kind: Int, private val state: MutableState<String?>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Both kinds store alike. A null argument throws, because the cast is to non-null String.
        when (this.kind) {
            0 -> state.value = p1 as String
            else -> state.value = p1 as String
        }
    }
}
