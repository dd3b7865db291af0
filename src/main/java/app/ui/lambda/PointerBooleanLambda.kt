/*
 * Accepts a pointer change for kind 0 or a Boolean for any other kind, checks only its type and
 * returns Unit.
 */
package app.ui.lambda

import androidx.compose.ui.input.pointer.PointerInputChange

class PointerBooleanLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                arg as PointerInputChange
                Unit
            }
            else -> {
                arg as Boolean
                Unit
            }
        }
    }
}
