/*
 * Stretches an element vertically from the parent's top down to the top of the given reference;
 * fillToConstraints sets its height to whatever space lies between those two anchors.
 */
package com.zalvator.app.ui.address.shipping.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FieldConstraintsBuilder(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(reference.top)
        scope.top.linkTo(scope.parent.top)
        scope.height = Dimension.fillToConstraints
    }
}
