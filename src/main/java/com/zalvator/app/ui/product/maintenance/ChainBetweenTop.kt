/*
 * Pins a layout item to the parent's top and places it horizontally between one reference's end
 * and another's start.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ChainBetweenTop(
    private val leftReference: ConstrainedLayoutReference,
    private val rightReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(leftReference.end)
        // Links on both sides center the item in that gap under the default bias.
        end.linkTo(rightReference.start)
    }
}
