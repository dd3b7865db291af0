/*
 * Pins an element to its parent's top-end corner and leaves its bottom unconstrained.
 */
package com.zalvator.app.ui.checkout.payment

import androidx.constraintlayout.compose.ConstrainScope

private val ParentEndConstraint: (ConstrainScope) -> Unit = { reference ->
    reference.top.linkTo(reference.parent.top)
    reference.end.linkTo(reference.parent.end)
}
