/*
 * Places a composable directly after the given reference and stretches it to the parent's end,
 * with top and bottom linked to the parent.
 */
package constraint

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ReferenceConstraint(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(reference.end)
        constraint.top.linkTo(constraint.parent.top)
        constraint.bottom.linkTo(constraint.parent.bottom)
        constraint.end.linkTo(constraint.parent.end)
        // Width follows the start-to-end constraints, so the composable fills the gap between the
        // reference and the parent's end.
        constraint.width = Dimension.fillToConstraints
    }
}
