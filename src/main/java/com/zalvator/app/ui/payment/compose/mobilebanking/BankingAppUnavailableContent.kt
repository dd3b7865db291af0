/*
 * Shows a fixed notice that a banking app is not available. It places a heading and a description,
 * both read from string resources, left-aligned in a padded column. It takes no inputs or
 * callbacks, so callers only choose where to place it.
 */
package com.zalvator.app.ui.payment.compose.mobilebanking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun BankingAppUnavailableContent() {
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.s4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = stringResource(R.string.payment_mobile_banking_method_banking_app_is_not_available_title),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.heading4,
        )

        // This fixed gap between heading and description uses the s4 size, the same size as the
        // column's side padding.
        Spacer(modifier = Modifier.height(height = AppTheme.dimens.s4))

        Text(
            text = stringResource(R.string.payment_mobile_banking_method_banking_app_is_not_available_desc),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.body2,
        )

        // Trailing s15 space leaves room below the description.
        Spacer(modifier = Modifier.height(height = AppTheme.dimens.s15))
    }
}
