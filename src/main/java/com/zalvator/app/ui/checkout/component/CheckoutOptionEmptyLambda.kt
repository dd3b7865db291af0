/*
 * Supplies empty RowScope content, so a row slot that takes it renders nothing.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object CheckoutOptionEmptyLambda {
    @Composable
    operator fun RowScope.invoke() {}
}
