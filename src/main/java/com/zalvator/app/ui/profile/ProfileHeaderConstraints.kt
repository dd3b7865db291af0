package com.zalvator.app.ui.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Pins an element to the top end of its parent, starting after the given reference.
 */
class ProfileHeaderConstraints(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Horizontal links run from the reference's end to the parent's end, so the element sits in
     * the space after the reference.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(reference.end)
    }
}
