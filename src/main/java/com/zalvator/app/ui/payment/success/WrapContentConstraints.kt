/*
 * Supplies a ConstrainScope lambda that links all four edges to the parent while keeping the
 * element at its measured content size.
 */
package com.zalvator.app.ui.payment.success

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object WrapContentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)

            // With wrapContent, the opposing links center the element instead of stretching it.
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
    }
}
