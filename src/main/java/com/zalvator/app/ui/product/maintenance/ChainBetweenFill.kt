package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Places the item at the parent's top between two references and fills the height. */
class ChainBetweenFill(
    private val leftReference: ConstrainedLayoutReference,
    private val rightReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(leftReference.end)
        end.linkTo(rightReference.start)
        // Only top is linked, so with no bottom constraint this fill has no lower edge to stretch
        // to.
        height = Dimension.fillToConstraints
    }
}
