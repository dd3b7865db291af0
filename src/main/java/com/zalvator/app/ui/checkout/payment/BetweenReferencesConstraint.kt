/*
 * Applies a constraint block that centers an element vertically in its parent and places it
 * horizontally between two sibling references.
 */
package com.zalvator.app.ui.checkout.payment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BetweenReferencesConstraint(
    val startReference: ConstrainedLayoutReference,
    val endReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    /**
     * Linking both horizontal sides puts the element between the end of startReference and the
     * start of endReference rather than against just one.
     */
    override fun invoke(reference: ConstrainScope) {
        reference.top.linkTo(reference.parent.top)
        reference.bottom.linkTo(reference.parent.bottom)
        reference.start.linkTo(startReference.end)
        reference.end.linkTo(endReference.start)
    }
}
