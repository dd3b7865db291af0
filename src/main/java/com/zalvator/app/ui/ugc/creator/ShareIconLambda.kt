/*
 * Draws a share icon tinted with the theme's high-emphasis neutral gray, and is called like a
 * function through its invoke operator.
 */
package com.zalvator.app.ui.ugc.creator

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

object ShareIconLambda {
    @Composable
    public operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_connected_circles_line),
            contentDescription = "Share", tint = AppTheme.colors.semanticGrayNeutralFgHigh
        )
    }
}
