/*
 * Stores a ready-made composable lambda that draws the checkmark icon, sized and tinted from
 * AppTheme, for passing to any parameter that takes a @Composable () -> Unit.
 */
package com.zalvator.app.ui.address.shipping.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * As a top-level val, this one lambda instance is shared by every call site.
 */
internal val CheckmarkIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_checkbox_mark),
        contentDescription = null,
        modifier = Modifier.size(AppTheme.dimens.s4),
        tint = AppTheme.colors.semanticSuccessBgHigh,
    )
}
