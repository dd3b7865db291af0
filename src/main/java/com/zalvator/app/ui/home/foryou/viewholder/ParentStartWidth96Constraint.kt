package com.zalvator.app.ui.home.foryou.viewholder

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** Pins to parent start and fixes width to 96.dp; vertically centered by constraints. */
object ParentStartWidth96Constraint : (ConstrainScope) -> Unit {
    /**
     * No height is set, so the height wraps the content. Linking both top and bottom centres it
     * vertically.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Fixed width, so the column ignores how wide its content is.
        width = Dimension.value(96.dp)
    }
}
