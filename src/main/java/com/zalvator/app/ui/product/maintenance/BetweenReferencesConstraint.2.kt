package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Constraint between [startReference] and the parent end, vertically aligned to [centerReference]. */
class BetweenReferencesConstraint(
    private val startReference: ConstrainedLayoutReference,
    private val centerReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            // Horizontal span runs from the start reference's end to the parent's end.
            start.linkTo(startReference.end)
            end.linkTo(parent.end)
            // Top and bottom follow the center reference, which centers this item vertically on
            // it.
            top.linkTo(centerReference.top)
            bottom.linkTo(centerReference.bottom)
            // fillToConstraints lets the width take all space between the two horizontal anchors.
            width = Dimension.fillToConstraints
        }
    }
}
