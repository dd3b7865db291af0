/*
 * Assigns the given Measurer as the designInfoProvider of the semantics receiver, so the measurer
 * is reachable through that node's semantics properties.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemanticsLambdaFirst(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
