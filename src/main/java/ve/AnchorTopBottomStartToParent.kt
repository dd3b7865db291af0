/*
 * Pins an element's top, bottom and start to the parent, which centers it vertically along the
 * start edge.
 */
package ve

import androidx.constraintlayout.compose.ConstrainScope

object AnchorTopBottomStartToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
    }
}
