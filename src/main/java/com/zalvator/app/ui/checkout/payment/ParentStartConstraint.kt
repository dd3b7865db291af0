/*
 * Anchors an element to its parent's start edge and centers it vertically by linking its top and
 * bottom to the parent.
 */
package com.zalvator.app.ui.checkout.payment

import androidx.constraintlayout.compose.ConstrainScope

private val ParentStartConstraint: (ConstrainScope) -> Unit = { reference ->
    reference.top.linkTo(reference.parent.top)
    reference.bottom.linkTo(reference.parent.bottom)
    reference.start.linkTo(reference.parent.start)
}
