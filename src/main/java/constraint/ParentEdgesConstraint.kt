/*
 * Pins a composable to the parent's start edge and links its top and bottom to the parent's,
 * centering it vertically.
 */
package constraint

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(constraint.parent.start)
        constraint.top.linkTo(constraint.parent.top)
        constraint.bottom.linkTo(constraint.parent.bottom)
    }
}
