/*
 * Defines the contact button's content once, as a composable lambda held in a private object;
 * contactButtonLambda exposes it, so every use shares that same instance.
 */
package com.zalvator.app.compose.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

private object ContactButtonContent {
    /**
     * Runs in a RowScope and renders the centered contact label in the theme's label2 style.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.my_order_detail_contact),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.label2
        )
    }
}

internal val contactButtonLambda = ContactButtonContent.instance
