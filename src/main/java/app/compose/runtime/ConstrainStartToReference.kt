package app.compose.runtime

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constrains between the parent's start and the start of [reference] horizontally (bias 0, 8dp end
 * margin) and between the parent's top and bottom vertically.
 */
class ConstrainStartToReference(val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Horizontal bias 0 pins the element to the parent's start, and the 8dp end margin keeps
        // it clear of the reference when space is short.
        scope.linkTo(
            start = scope.parent.start,
            top = scope.parent.top,
            end = reference.start,
            bottom = scope.parent.bottom,
            endMargin = 8.dp,
            horizontalBias = 0f
        )
    }
}
