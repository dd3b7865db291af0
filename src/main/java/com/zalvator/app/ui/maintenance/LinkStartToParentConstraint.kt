/*
 * Places a composable in the space between the parent's start and the anchor's start, centered
 * vertically in the parent.
 */
package com.zalvator.app.ui.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LinkStartToParentConstraint(
    private val anchorRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            linkTo(
                start = parent.start,
                top = parent.top,
                end = anchorRef.start,
                bottom = parent.bottom
            )
            // preferredWrapContent sizes the composable to its content but shrinks it to fit these
            // links, so it cannot pass the anchor's start.
            width = Dimension.preferredWrapContent
        }
    }
}
