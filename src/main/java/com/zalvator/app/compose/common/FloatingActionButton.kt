/*
 * Renders a circular Material 3 floating action button that takes its colors from AppTheme, shows
 * a drawable resource as its icon and passes clicks to the caller.
 */
package com.zalvator.app.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun AppFloatingActionButton(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    FloatingActionButton(
        onClick = onClick,
        shape = CircleShape,
        containerColor = AppTheme.colors.semanticSecondaryBgHigh,
        contentColor = AppTheme.colors.semanticGrayNeutralFgWhite
    ) {
        // The icon is always drawn at 32dp, whatever the drawable's own size, and every icon gets
        // the same contentDescription text.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "floating action button icon",
            modifier = Modifier.size(32.dp)
        )
    }
}
