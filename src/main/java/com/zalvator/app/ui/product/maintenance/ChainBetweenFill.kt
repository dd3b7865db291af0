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
        bottom.linkTo(parent.bottom)
        start.linkTo(leftReference.end)
        end.linkTo(rightReference.start)
        // Top and bottom are both linked to the parent, so this fill stretches between them.
        height = Dimension.fillToConstraints
    }
}
