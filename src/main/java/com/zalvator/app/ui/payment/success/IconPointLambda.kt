/*
 * Provides one shared composable that draws a filled-circle vector icon. The icon is sized to the
 * theme's s5 dimension, sits on a circular neutral white background and is tinted with the
 * secondary foreground color. PaymentSuccessLambdas exposes it as pointIconLambda.
 */
package com.zalvator.app.ui.payment.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

internal object IconPointLambda {

    /**
     * The String parameter is ignored, so the icon looks the same for any argument.
     */
    val instance: @androidx.compose.runtime.Composable (String) -> kotlin.Unit = {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_circle_point_fill),
            contentDescription = "Icon Point",
            modifier = Modifier
                .size(AppTheme.dimens.s5)
                .background(
                    AppTheme.colors.semanticGrayNeutralBgWhite,
                    CircleShape
                ),
            colorFilter = ColorFilter.tint(AppTheme.colors.semanticSecondaryFgHigh),
        )
    }

}
