/*
 * Stores a ready-made composable lambda that draws a filled circle-minus icon at theme size s5
 * with a neutral white tint, for any @Composable () -> Unit slot.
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
 * A null contentDescription marks the icon as decorative, so screen readers skip it.
 */
internal val CircleMinusIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_circle_minus_fill),
        contentDescription = null,
        modifier = Modifier.size(AppTheme.dimens.s5),
        tint = AppTheme.colors.semanticGrayNeutralBgWhite,
    )
}
