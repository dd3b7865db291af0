/*
 * Lazy-list item that adds vertical space through a Spacer sized by the heightS4 modifier; the
 * scope argument is not read.
 */
package com.zalvator.app.ui.payment.compose.ipp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SpacerItemLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.heightS4())
    }
}
