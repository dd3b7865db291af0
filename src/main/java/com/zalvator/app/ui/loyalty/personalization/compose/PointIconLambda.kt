/*
 * Holds one composable lambda that draws the filled circle-point vector at a theme-defined size
 * and tint. Callers pass a String, but the lambda never reads it.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

internal object PointIconLambda {
    /**
     * The tint's default SrcIn blending replaces the drawable's own colours with
     * semanticSecondaryFgHigh and keeps its alpha.
     */
    val pointIcon: @Composable (String) -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_circle_point_fill),
            contentDescription = "Icon Point",
            modifier = Modifier.size(AppTheme.dimens.s5),
            colorFilter = ColorFilter.tint(AppTheme.colors.semanticSecondaryFgHigh),
        )
    }
}
