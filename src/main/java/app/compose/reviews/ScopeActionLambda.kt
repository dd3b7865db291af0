/*
 * Gathers six one-argument callbacks picked by kind: kinds 0, 1 and 3 only cast the input and
 * return Unit, kind 2 makes a popUpTo inclusive, and the remaining kinds set a semantics test tag.
 */
package app.compose.reviews

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.navigation.PopUpToBuilder

/** Runs one of several small callbacks, chosen by [kind]. */
class ScopeActionLambda(
    private val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? = when (this.kind) {
      0 -> {
        input as Int
        Unit
      }
      1 -> {
        input as PointerInputChange
        Unit
      }
      2 -> {
        val builder = input as PopUpToBuilder
        builder.inclusive = true
      }
      3 -> {
        input as Boolean
        Unit
      }
      4 -> {
        val receiver = input as SemanticsPropertyReceiver
        // Test tags let UI tests find this node; kind 4 sets the error-state tag, and every kind
        // not listed sets the point-text tag.
        receiver.testTag = "ErrorState"
      }
      else -> {
        val receiver = input as SemanticsPropertyReceiver
        receiver.testTag = "PointText"
      }
    }
}
