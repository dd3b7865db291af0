/*
 * Holds one composable lambda that ignores its String argument and draws the ic_circle_point_fill
 * icon. It has the secondary foreground tint and no content description.
 */
package com.zalvator.app.ui.loyalty

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

internal object WrapUpIconLambda {
    val instance: @Composable (String) -> Unit = { _ ->
        Icon(
            painter = painterResource(R.drawable.ic_circle_point_fill),
            contentDescription = null,
            tint = AppTheme.colors.semanticSecondaryFgHigh
        )
    }
}
