/*
 * A single reusable ColumnScope composable whose body emits no UI.
 */
package com.zalvator.app.ui.payment.success

internal object EmptyCardSpacerLambda {

    val instance: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> kotlin.Unit = {
        // Do nothing
    }

}
