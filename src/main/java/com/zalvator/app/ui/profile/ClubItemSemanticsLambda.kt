/*
 * Semantics block that registers the supplied Measurer as the design info provider on whatever
 * semantics receiver it is applied to.
 */
package com.zalvator.app.ui.profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class ClubItemSemanticsLambda(
    private val md: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(md)
    }
}
