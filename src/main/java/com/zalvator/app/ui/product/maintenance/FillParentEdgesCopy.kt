/*
 * Places a layout item at the parent's start, with its height filling the space between the
 * parent's top and bottom.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val FillParentEdgesCopy: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    height = Dimension.fillToConstraints
}
