/*
 * Pins a layout item to the parent's top, horizontally between the end of the left reference and
 * the start of the right one.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ChainBetweenTopFill(
    private val leftReference: ConstrainedLayoutReference,
    private val rightReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(leftReference.end)
        // No height is set and no bottom link exists, so the height stays at its default.
        end.linkTo(rightReference.start)
    }
}
