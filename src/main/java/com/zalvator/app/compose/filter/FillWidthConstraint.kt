/*
 * Singleton constraint that stretches a composable across its parent's full width.
 */
package com.zalvator.app.compose.filter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object FillWidthConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            this.linkTo(parent.start, parent.end)
            // fillToConstraints takes its width from the start and end links set above; without
            // them there is no span to fill.
            this.width = Dimension.fillToConstraints
        }
    }
}
