package com.zalvator.app.ui.home.foryou.viewholder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Makes the composable fill its parent (both width and height). */
object FillParentConstraint : (ConstrainScope) -> Unit {
    /**
     * Linking all four edges and using fillToConstraints gives exactly the parent's bounds.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Horizontal
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // Vertical
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Fill parent on both axes
        height = Dimension.fillToConstraints
        width  = Dimension.fillToConstraints
    }
}
