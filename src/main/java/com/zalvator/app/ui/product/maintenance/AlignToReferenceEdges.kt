/*
 * Attaches a layout item right after a reference's end edge and makes it span that reference's
 * full height.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AlignToReferenceEdges(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(reference.end)
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        // This stretch works because top and bottom are both linked to the reference above.
        height = Dimension.fillToConstraints
    }
}
