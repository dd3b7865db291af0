package app.blueprint.callbacks

import androidx.compose.runtime.MutableState

/**
 * On an erased generic the safe cast never yields null, so the value cast is the only type check.
 */
@Suppress("UNCHECKED_CAST")
internal class ComposeStateSetter(private val kind: Int, private val state: MutableState<*>) :
Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.kind) {
            // Kind 0 stores a String. A non-String argument throws before the write.
            0 -> (this.state as? MutableState<Any>)?.value = (value as String)
            // Sets the search screen's delegated boolean state
            1 -> (state as? MutableState<Any>)?.let{
                it.value = value as Boolean
            }
            // Sets the "you may also like" screen's delegated boolean state
            else -> (state as? MutableState<Any>)?.let{
                it.value = value as Boolean
            }
        }
    }
}
