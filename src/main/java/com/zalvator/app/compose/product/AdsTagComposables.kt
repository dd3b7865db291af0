/*
 * Provides column content for an ad tag: the localized common_ad text, in the white neutral
 * foreground color and the body3 style.
 */
package com.zalvator.app.compose.product

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * The lambda extends ColumnScope, so a caller can pass it directly as the content slot of a
 * column-based container.
 */
internal val adsTagLambda: @Composable ColumnScope.() -> Unit = {
    Text(
        color = AppTheme.colors.semanticGrayNeutralFgWhite,
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.s2),
        text = stringResource(R.string.common_ad),
        style = AppTheme.typography.body3,
    )
}
