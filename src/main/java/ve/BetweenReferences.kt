/*
 * Fills the parent's full height vertically and places the element horizontally between two
 * references.
 */
package ve

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BetweenReferences(
    val startReference: ConstrainedLayoutReference,
    val endReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // The start follows startReference's end and the end follows endReference's start, so the
        // element sits in the gap between them.
        scope.start.linkTo(startReference.end)
        scope.end.linkTo(endReference.start)
    }
}
