/*
 * Pins a view to the parent's top and start edges only, leaving its size and bottom free.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.constraintlayout.compose.ConstrainScope

class ParentTopStartConstraint private constructor() : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.top.linkTo(constraintScope.parent.top)
    }

    companion object {
        /**
         * The one instance, since the constructor is private.
         */
        val instance: ParentTopStartConstraint = ParentTopStartConstraint()
    }
}
