/*
 * Stores the given Measurer in the receiver's designInfoProvider semantics property, the same
 * assignment as its sibling class, each time it is invoked.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemanticsLambdaSecond(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
