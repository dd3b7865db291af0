/*
 * Defines the pay button's content once, as a composable lambda held in a private object;
 * payButtonLambda exposes it, so every use shares that same instance.
 */
package com.zalvator.app.compose.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

private object PayButtonContent {
    /**
     * Renders the centered pay label in label3, while the cancel and contact labels use label2.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.my_order_pay_button),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.label3
        )
    }
}

internal val payButtonLambda = PayButtonContent.instance
