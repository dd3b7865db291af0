package com.zalvator.app.ui.profile.royalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * Composable lambda that draws the point icon, tinted with the secondary foreground color.
 * The string argument is not used.
 */
internal object LoyaltyPersonalizationIconPointLambda {

    /**
     * The String parameter exists only to match the caller's lambda shape; any value, including
     * empty, draws the same icon.
     */
    @Composable
    operator fun invoke(it: String) {
        // The tint overrides the drawable's own fill colors, so the icon always shows the
        // secondary foreground color.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_circle_point_fill),
            contentDescription = "Icon Point",
            modifier = Modifier.size(AppTheme.dimens.s5),
            colorFilter = ColorFilter.tint(AppTheme.colors.semanticSecondaryFgHigh)
        )
    }
}
