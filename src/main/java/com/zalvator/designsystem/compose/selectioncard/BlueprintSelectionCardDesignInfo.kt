/*
 * Exposes a ConstraintLayout Measurer through semantics: used as a semantics block, invoke assigns
 * the measurer, possibly null, to designInfoProvider.
 */
package com.zalvator.designsystem.compose.selectioncard

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class BlueprintSelectionCardDesignInfo(private val measurer: Measurer?) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
