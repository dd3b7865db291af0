/*
 * A stateless singleton constraint block that centres an element horizontally in its parent, 4dp
 * below the parent's top, with a preferred width of 40dp.
 */
package com.zalvator.app.compose.filter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object IconButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.linkTo(start = scope.parent.start, end = scope.parent.end)
        scope.top.linkTo(scope.parent.top, margin = 4.dp)
        scope.width = Dimension.preferredValue(40.dp)
    }
}
