/*
 * Pins an element to the parent's top-end corner.
 */
package ve

import androidx.constraintlayout.compose.ConstrainScope

object TopEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
