package app.compose.runtime

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the top, end and bottom anchors to the parent's matching anchors.
 */
object ConstrainTopEndBottomToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // No start link is set, so the element sits at the parent's end, vertically centred
        // between top and bottom.
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
