package com.zalvator.app.ui.product.maintenance

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/** Semantics block that exposes the measurer as design info provider. */
class DesignInfoSemanticsLambda(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Attaches the measurer as the design info provider in semantics, so tooling reading the
     * semantics tree can query layout design info.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.setDesignInfoProvider(measurer)
    }
}
