/*
 * Supplies a ConstrainScope lambda that pins all four edges to the parent and sizes the element to
 * span the parent fully.
 */
package com.zalvator.app.ui.payment.success

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // fillToConstraints stretches the element to the linked edges instead of measuring its
            // content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
