/*
 * Holds composable slot content that shows the payment method selection title from string
 * resources, with the theme's semanticGrayNeutralFgLowOnWhite color and caption4 style.
 */
package com.zalvator.app.ui.checkout.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * The RowScope receiver means this lambda can only be invoked from within row content.
 */
private val PaymentTitleLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.checkout_payment_method_select_title),
        color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
        style = AppTheme.typography.caption4,
    )
}
