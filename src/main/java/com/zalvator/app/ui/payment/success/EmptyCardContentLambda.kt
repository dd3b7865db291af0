/*
 * Holds one shared ColumnScope composable lambda that draws nothing.
 */
package com.zalvator.app.ui.payment.success

internal object EmptyCardContentLambda {

    val instance: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> kotlin.Unit = {
        // Do nothing
    }

}
