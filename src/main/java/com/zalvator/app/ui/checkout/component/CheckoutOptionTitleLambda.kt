/*
 * Renders the payment method selection title as one Text in a row slot, using the caption4 style
 * and a low-emphasis gray color from the app theme.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

internal object CheckoutOptionTitleLambda {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(id = R.string.checkout_payment_method_select_title),
            style = AppTheme.typography.caption4,
            color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
        )
    }
}
