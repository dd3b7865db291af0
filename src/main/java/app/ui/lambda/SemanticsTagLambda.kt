/*
 * Accepts a pointer change for kind 0, ignores its argument for kind 1, and otherwise tags a
 * semantics node "PointDetailText" for tests.
 */
package app.ui.lambda

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class SemanticsTagLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                val change = arg as PointerInputChange
                Unit
            }
            // Kind 1 never touches its argument.
            1 -> Unit
            else -> {
                val semantics = arg as SemanticsPropertyReceiver
                semantics.testTag = "PointDetailText"
            }
        }
    }
}
