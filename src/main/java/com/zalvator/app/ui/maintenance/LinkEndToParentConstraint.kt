/*
 * Places a composable after the anchor's end, aligned with the anchor's top and bottom, with room
 * up to the parent's end. A horizontalBias of 0 keeps it against the anchor instead of centering
 * it in that space.
 */
package com.zalvator.app.ui.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LinkEndToParentConstraint(
    private val anchorRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            linkTo(
                start = anchorRef.end,
                top = anchorRef.top,
                end = parent.end,
                bottom = anchorRef.bottom,
                horizontalBias = 0f
            )
        }
    }
}
